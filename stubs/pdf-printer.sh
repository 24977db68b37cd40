#!/bin/sh
# Sets up a PDF printer where there is none, for the program's print button: Debian's CUPS with
# cups-pdf. Run it as root; printed pages land as PDF files in ~/PDF/.
set -e
apt-get update -qq
DEBIAN_FRONTEND=noninteractive apt-get install -y -qq cups cups-bsd printer-driver-cups-pdf >/dev/null
pgrep -x cupsd >/dev/null || /usr/sbin/cupsd
lpadmin -p PDF -v cups-pdf:/ -E -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd
lpadmin -d PDF
