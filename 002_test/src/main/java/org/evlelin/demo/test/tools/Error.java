package org.evlelin.demo.test.tools;

import org.apache.log4j.Logger;
import org.evlelin.lf.components.dialog.DialogInfo;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.tools.Messages;

/**
 * Standard errorr management.
 */

public class Error
{
  /** Logger */
  static final Logger log = Logger.getLogger( Error.class );

/**
 * This method is used to log the stack of methods calls.
 * @param e is a Exception object, used in order to obtains the stack of the called methods.
 */
public static void logStack(Exception e)
{
	// We show the exception's cause (if there is one).
	if(e.getCause()!=null)
	  log.debug("cause = "+e.getCause());
	// Stack containing the called methods's names.
	StackTraceElement[] elements=e.getStackTrace();
	// All the called methods and the lines's numbers returning the exception thrown.
	for(int i=0;i<elements.length;i++)
	  log.debug(elements[i].getClassName()+":"+elements[i].getMethodName()+":"+elements[i].getLineNumber());
}

/**
 * This method is used to manage all the errors, it to some log and displays some dialogs.
 * @param e is a Exception object, used in order to obtains message and the stack of the called methods.
 */
public static void error(Exception e)
{
  // Message of the exception (if there is one).
  if(e.getMessage()!=null)
  {
    // A message, when present, is shown as is; otherwise the generic ERROR text is used.
    log.debug("message = "+e.getMessage());
    try
    {
      DialogInfo.show(e.getMessage(),true);
    }catch(ExceptionManager em)
    {
      log.debug(Messages.getMyMessage("ERROR2"));
    }
  }
  else
  {
    log.debug(Messages.getMyMessage("ERROR"));
    try
    {
      DialogInfo.show(Messages.getMyMessage("ERROR"),true);
    }catch(ExceptionManager eme)
    {
      log.debug(Messages.getMyMessage("ERROR2"));
    }
  }

  // The stack is logged before exiting, since System.exit ends the program and nothing after it
  // runs.
  logStack(e);
  System.exit(1);
}

}
