/*
 * Draws a short animation over the Java startup splash image, a cycling status label and a growing
 * bar, through one shared Graphics2D. getInstance creates the single instance with the first
 * coordinates it receives. When no splash is showing, the constructor throws an ExceptionManager
 * and leaves the instance unset, so a later call tries again. displayText then renders and flushes
 * 15 frames, 20 ms apart, at posX and posY, which the setters can move.
 */
package org.evlelin.lf.tools.ihm;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.SplashScreen;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;


public class SplashTools {
    
    static final Logger log = Logger.getLogger(SplashTools.class);
    
    private static SplashTools instance;
    
    /**
     * Static, so it is shared outside the instance fields; it stays null when the splash offers no
     * graphics, and then frames draw nothing while displayText still calls update.
     */
    private static Graphics2D graphics;
    
    private SplashScreen splash;
    private int posX;
    private int posY;
    private Font font;
    
    /**
     * Later calls return the existing instance and ignore their arguments, so use the setters to
     * move the drawing.
     */
    public static SplashTools getInstance(int posX, int posY) throws ExceptionManager {
        if(null == instance){
            instance = new SplashTools(posX, posY);
        }
        return instance;
    }
    
    public void displayText(String[] texts){
        if (this.splash != null && this.splash.isVisible()) {
            // 15 frames at 20 ms give about 300 ms of animation per call; an interrupt is only
            // logged and the loop goes on.
            for (int i = 0; i < 15; i++) {
                this.renderSplashFrame(i, texts);
                this.splash.update();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    log.debug(Messages.getString("SplashTools.4"));
                }
            }
        }
    }
    
    public SplashScreen getSplash() {
        return splash;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    private void renderSplashFrame(int frame, String[] texts){
        if(graphics != null && texts != null && texts.length > 0){
            // Clears a 200 by 70 px box to transparent before redrawing, then returns to normal
            // painting so that the text and bar are opaque.
            graphics.setComposite(AlphaComposite.Clear);
            graphics.fillRect(posX, posY, 200, 70);
            graphics.setPaintMode();
            graphics.setColor(Color.BLACK);
            // Each label shows for 5 frames: with two texts, frames 0 to 4 show the first, 5 to 9
            // the second and 10 to 14 the first again.
            graphics.drawString(Messages.getString("SplashTools.3")+texts[(frame/5) % texts.length] + "...", posX, posY+10);
            graphics.setColor(Color.DARK_GRAY);
            // The bar grows 10 px per frame and reaches 140 px by the last frame, so the modulo by
            // 180 never wraps within a call.
            graphics.fillRect(posX + 15, posY + 30, (frame * 10) % 180, 20);
        }
    }
    
    private SplashTools(int posX, int posY) throws ExceptionManager {
        super();
        this.posX = posX;
        this.posY = posY;
        // SplashScreen.getSplashScreen returns null when the application started without a splash
        // image, which leads to the exception below.
        this.splash = SplashScreen.getSplashScreen();
        if (this.splash != null && this.splash.isVisible()) {
            graphics = this.splash.createGraphics();
            if (graphics == null) {
                log.debug(Messages.getString("SplashTools.2"));
            } else {
                this.font = new Font(GlobalEvlelin.getPoliceName(), Font.PLAIN, GlobalEvlelin.getMinSizeFont());
                graphics.setFont(font);
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            }
        } else {
            log.debug(Messages.getString("SplashTools.1"));
            throw new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("SplashTools.1"), new Exception());
        }
    }

}
