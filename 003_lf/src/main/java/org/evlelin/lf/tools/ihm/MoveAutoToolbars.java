/*
 * Rearranges the floating toolbar windows around the main window, as a Runnable whose failure is
 * kept for getException. go() first checks whether every toolbar lies on one side of the window;
 * if so, the others are lined up against a reference toolbar with 10 px gaps. Otherwise the saved
 * "saveSide" preference, the free room on each side and the toolbars already on the chosen side
 * decide between lining them up against the nearest one there and laying them all out anew beside
 * the window. Positions are read from and written to the toolbar frames directly, and the chosen
 * sides live in static fields shared by every run.
 */
package org.evlelin.lf.tools.ihm;

import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.UnsupportedLookAndFeelException;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.components.EvlelinToolBar;
import org.evlelin.lf.components.EvlelinWindow;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;
import org.evlelin.lf.tools.Messages;
import org.evlelin.lf.tools.PreferencesManager;

public class MoveAutoToolbars implements Runnable{
    static final Logger log = Logger.getLogger(MoveAutoToolbars.class);
    
    /**
     * Holds the failure of the last run; it is reset at the start of run() and read through
     * getException under the instance lock.
     */
    private ExceptionManager exception;
    
    /**
     * Side codes; 0 stands for no side, both as the default wished side and as the result when no
     * side is free.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;
    private static final int TOP = 4;
    /**
     * Common side found by the last isToolbarsAreOnTheSameSide call; it is reset to 0 on each call
     * and stays 0 when the toolbars differ or the list is empty.
     */
    private static int toolbarSide = 0;
    /**
     * Orientation codes; HORIZONTAL also equals 0, so go() uses it as the default wished side when
     * no preference is saved.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    /**
     * Wished side read from preferences, 1 to 4 for a real side and anything else treated as none;
     * alignFromSide may overwrite it with the side actually chosen.
     */
    private static int whishedSide;
    /**
     * Maps LEFT, RIGHT, TOP and BOTTOM to the strings "true" or "false"; getTheCandidatesSides
     * fills it and readers go through Boolean.valueOf, so a missing key counts as not free.
     */
    private static HashMap availableSpaces = new HashMap();
    public void run() {        
        
        // Cleared first so that a successful run does not report an earlier failure.
        this.exception = null;
        
        try{
            go();            
        }
        catch(Exception e){
                // Stored under the same lock that getException takes.
                synchronized(this){
                    // Any exception from go(), including a NumberFormatException from a
                    // non-numeric saveSide preference, is wrapped here instead of leaving run().
                    this.exception = new ExceptionManager(ExceptionsEnum.ERROR, Messages.getString("MoveAutoToolbars.1"), e);
                }
        }
    }
    
    public synchronized Exception getException(){
        return this.exception;
    }
    
    private static void go() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException, ExceptionManager{
        int[] theNearestToolbarToMainWindow;

        // isToolbarsAreOnTheSameSide runs twice, once for the log and once for the test; each call
        // recomputes toolbarSide from the current positions.
        log.debug("isToolbarsAreOnTheSameSide = " + isToolbarsAreOnTheSameSide());          
        if(isToolbarsAreOnTheSameSide()){
            // alignEachToolbar reads the first entry of this pair as a list index and the second
            // as the orientation.
            theNearestToolbarToMainWindow = org.evlelin.lf.components.EvlelinToolBar.getTheNearestToolbarToMainWindow();
            log.debug("toolbar reference = " + theNearestToolbarToMainWindow[0] + " " + theNearestToolbarToMainWindow[1]);
            alignEachToolbar(theNearestToolbarToMainWindow);
       }
        else {
            String saveSide = "0";
            whishedSide = HORIZONTAL;
           
            // Without a saved value the wished side stays 0, which selectOneSide treats as no wish
            // and answers with the first free side.
            if(PreferencesManager.getPrefsList().containsKey("saveSide")){
                saveSide = (String) PreferencesManager.getPrefsList().get("saveSide");
                whishedSide = Integer.parseInt(saveSide);
            }
            log.debug("*************whishedSide = " + whishedSide);
            // Must run before selectOneSide, which reads the availableSpaces map that this call
            // fills.
            getTheCandidatesSides();
            // selectOneSide returns 0 when no side is free; getNearestToolbar(0) then finds no
            // toolbar, so the toolbars are placed from the wished side.
            alignFromSide(selectOneSide());
        }
    }
    /**
     * The parameter shadows the static whishedSide, hence the qualified assignment below; for side
     * 0 the static field keeps the preference value, so alignToolbarToWhishedSide places the
     * toolbars from it.
     */
    private static void alignFromSide(int whishedSide) throws ClassNotFoundException,InstantiationException,IllegalAccessException,UnsupportedLookAndFeelException, ExceptionManager{
        int[] theNearestToolbar = getNearestToolbar(whishedSide);
        // Index -1 means no toolbar is on the chosen side yet; they are placed from that side.
        if(theNearestToolbar[0] < 0){
            if(whishedSide != 0) MoveAutoToolbars.whishedSide = whishedSide;
            alignToolbarToWhishedSide();
        }
        else {
            // At least one toolbar already sits on the side, so the others are lined up against
            // the one nearest the window.
            alignEachToolbar(theNearestToolbar);
        }
    }
    /**
     * Places the toolbars in one row above or below the main window, or one column to its left or
     * right, leaving 10 px gaps; nothing moves if the row or column would not fit on the screen.
     */
    private static void alignToolbarToWhishedSide() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException, ExceptionManager{
        int heightTotal = 0;
        int widthTotal = 0;
        int orientation = HORIZONTAL;
        EvlelinToolBar toolbar;
        Rectangle maxScreenToRectangle = Screen.getMaxScreenToRectangle();

        // Placement follows the static whishedSide, which alignFromSide sets to the chosen side.
        if(whishedSide == LEFT || whishedSide == RIGHT)
            orientation = VERTICAL;
        
        log.debug("==>orientation = "+orientation);
        for(int i = 0;i<GlobalEvlelin.getInstance().getToolBarList().size();i++){
            toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
            heightTotal += toolbar.getWindowHeight();
            widthTotal += toolbar.getWindowWidth();
        }
        // Adds one 10 px gap per toolbar plus one more; widths of 100, 150 and 200 px give 450 +
        // 40 = 490, which must be below the screen width for a row to be placed.
        heightTotal += (GlobalEvlelin.getInstance().getToolBarList().size()+1)*10;
        widthTotal += (GlobalEvlelin.getInstance().getToolBarList().size()+1)*10;
        
        // Any wished side other than BOTTOM, including 0, puts the row above the window; any side
        // other than RIGHT puts the column to its left.
        if(orientation == HORIZONTAL){
            // Only the total length is compared with the screen size, not the room left beyond the
            // window's own x or y.
            if(widthTotal < maxScreenToRectangle.width){
                int w = EvlelinWindow.getInstance("").getJf().getLocation().x;
                for(int i = 0;i<GlobalEvlelin.getInstance().getToolBarList().size();i++){
                    toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
                    // Toolbars are placed left to right from the window's x, with each bottom edge
                    // 10 px above the window top, or each top edge 10 px below its bottom.
                    toolbar.getJf().setLocation(w, (whishedSide == BOTTOM) ? EvlelinWindow.getInstance("").getJf().getLocation().y + EvlelinWindow.getInstance("").getJf().getHeight() + 10
                            : EvlelinWindow.getInstance("").getJf().getLocation().y - toolbar.getWindowHeight() - 10);
                    // Steps past this toolbar and a 10 px gap, so the toolbars follow in list
                    // order.
                    w += toolbar.getWindowWidth() + 10;
                }
            }
        }
        else{
            if(heightTotal < maxScreenToRectangle.height){
                // In this branch w carries the running y coordinate.
                int w = EvlelinWindow.getInstance("").getJf().getLocation().y;
                for(int i = 0;i<GlobalEvlelin.getInstance().getToolBarList().size();i++){
                    toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
                    // Toolbars are stacked top to bottom from the window's y, with each right edge
                    // 10 px left of the window, or each left edge 10 px right of it.
                    toolbar.getJf().setLocation((whishedSide == RIGHT) ? EvlelinWindow.getInstance("").getJf().getLocation().x + EvlelinWindow.getInstance("").getJf().getWidth() + 10
                            : EvlelinWindow.getInstance("").getJf().getLocation().x - toolbar.getWindowWidth() - 10, w);
                    w += toolbar.getWindowHeight() + 10;
                }
            }
        }
    }
    
    /**
     * Classifies one toolbar by its frame's top-left corner against the main window: above the
     * window's top is TOP, below its bottom is BOTTOM, past its right edge is RIGHT, and anything
     * else, overlap included, is LEFT. The tests run in order, so a toolbar that is both above and
     * to the right counts as TOP.
     */
    private static int getLocationToolbar(int toolbarNumber) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException, ExceptionManager{
        int retValue = LEFT;
        EvlelinToolBar toolbar = GlobalEvlelin.getInstance().getToolBarList().get(toolbarNumber);

        if(toolbar.getJf().getLocation().y < EvlelinWindow.getInstance("").getJf().getLocation().y)
            retValue = TOP;
        else if(toolbar.getJf().getLocation().y > EvlelinWindow.getInstance("").getJf().getLocation().y + EvlelinWindow.getInstance("").getJf().getHeight())
            retValue = BOTTOM;
        else if(toolbar.getJf().getLocation().x > EvlelinWindow.getInstance("").getJf().getLocation().x + EvlelinWindow.getInstance("").getJf().getWidth())
            retValue = RIGHT;
        
        return retValue;
    }
    
    /**
     * Returns {index, orientation}; the index is -1 when no toolbar is on the side, else the one
     * with the smallest distance to the main window.
     */
    private static int[] getNearestToolbar(int side) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException, ExceptionManager{
        EvlelinToolBar toolbar = null;
        int toolbarNumber = -1;
        int orientation = HORIZONTAL;
        // The start distances act as a ceiling: a toolbar 10000 px or more away on the axis is
        // never picked.
        int newX = 10000;
        int newY = 10000;
        int retValue;

        for(int i = 0; i< GlobalEvlelin.getInstance().getToolBarList().size(); i++){
            toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
            retValue = getLocationToolbar(i);
            int distanceX = Math.abs(toolbar.getJf().getLocation().x - EvlelinWindow.getInstance("").getJf().getLocation().x);
            int distanceY = Math.abs(toolbar.getJf().getLocation().y - EvlelinWindow.getInstance("").getJf().getLocation().y);
            
            if(retValue == side){
                // Left and right sides compare the horizontal distance between the frames' left
                // edges, top and bottom the vertical distance between their top edges; on a tie
                // the earlier index wins.
                if((side == LEFT || side == RIGHT)&&distanceX < newX){
                    newX = distanceX;
                    toolbarNumber = i;
                }
                if(side == TOP || side == BOTTOM){
                    if(distanceY < newY){
                        newY = distanceY;
                        // VERTICAL is returned only for a top or bottom pick, and it makes
                        // alignEachToolbar spread the others along x at the reference's y; a left
                        // or right pick stays HORIZONTAL and stacks them along y at the
                        // reference's x.
                        orientation = VERTICAL;
                        toolbarNumber = i;
                    }
                }
            }
        }
        log.debug("nearest toolbar = " + toolbarNumber+" "+orientation);
        return new int[]{toolbarNumber, orientation};
    }
    
    /**
     * Uses different thresholds from getLocationToolbar: any toolbar whose right edge passes the
     * window's left edge counts as RIGHT. A one-item list counts as being on the same side, an
     * empty one does not.
     */
    private static boolean isToolbarsAreOnTheSameSide() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException, ExceptionManager{
        boolean retValue = !GlobalEvlelin.getInstance().getToolBarList().isEmpty();
        toolbarSide = 0;
        EvlelinToolBar toolbar = null;
        int windowX,windowY,toolbarX,toolbarY;
        int side = 0;
        int[] toolbarSides = new int[GlobalEvlelin.getInstance().getToolBarList().size()];
        EvlelinWindow window = EvlelinWindow.getInstance("");
        
        windowX = window.getJf().getLocation().x;
        windowY = window.getJf().getLocation().y;
        
        for(int i = 0; i< GlobalEvlelin.getInstance().getToolBarList().size(); i++){
            toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
            toolbarX = toolbar.getJf().getLocation().x;
            toolbarY = toolbar.getJf().getLocation().y;
            side = LEFT;
            
            // Later tests override earlier ones, so the vertical position wins: a toolbar above
            // the window is TOP whatever its x.
            if(toolbarX + toolbar.getWindowWidth() > windowX)  side = RIGHT;
            if(toolbarY < windowY)                      side = TOP;
            if(toolbarY > windowY + window.getJf().getHeight())   side = BOTTOM;
            
            toolbarSides[i] = side;
        }
        // Comparing neighbours is enough, since any mismatch breaks the chain of equal values.
        for(int i = 1; i < toolbarSides.length; i++){
            if(toolbarSides[i] != toolbarSides[i-1]){
                retValue = false;
                break;
            }
        }
        
        if(retValue){
            MoveAutoToolbars.toolbarSide = toolbarSides[0];
        }
        
        log.debug("toolbar side/rep = " + MoveAutoToolbars.toolbarSide + "/" + retValue);
        return retValue;
    }
    
    /**
     * Moves every toolbar except the reference so that the gap to its nearest neighbour becomes 10
     * px, taking the reference's x (HORIZONTAL) or y (VERTICAL). reference[0] must be a valid
     * index. Toolbars are handled in list order and later getValueToAdjust calls see each earlier
     * move, so the order shapes the result.
     */
    private static void alignEachToolbar(int[] reference) throws ExceptionManager{
        Rectangle maxScreenToRectangle = Screen.getMaxScreenToRectangle();
        EvlelinToolBar toolbarRef = GlobalEvlelin.getInstance().getToolBarList().get(reference[0]);
        EvlelinToolBar toolbar = null;
        
        int valueX = toolbarRef.getJf().getLocation().x;
        int valueY = toolbarRef.getJf().getLocation().y;
        int width = toolbarRef.getWindowWidth();
        int height = toolbarRef.getWindowHeight();
        int valueToAdjust;
        
        for(int i = 0;i < GlobalEvlelin.getInstance().getToolBarList().size();i++){
            if(i != reference[0]){
                toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
                
                if(reference[1] == HORIZONTAL){
                    valueToAdjust = getValueToAdjust(i,HORIZONTAL);
                    log.debug("valueY + height + valueToAdjust + toolbar.getWindowHeight() = " + (valueY + height + valueToAdjust + toolbar.getWindowHeight()));
                    // A zero adjustment means the nearest neighbour is already 10 px away, so the
                    // toolbar stays where it is, x included.
                    if(valueToAdjust != 0){
                    // Past the usable screen height less 10 px, the toolbar is pinned near the
                    // bottom and raised by a further 10 px for each toolbar in the list.
                    if(valueY + height + valueToAdjust + toolbar.getWindowHeight() > maxScreenToRectangle.height - 10){
                        toolbar.getJf().setLocation(valueX,maxScreenToRectangle.height - toolbar.getWindowHeight() - (10 * GlobalEvlelin.getInstance().getToolBarList().size()));
                    }
                    else if(toolbar.getJf().getLocation().y + valueToAdjust <= valueY + height + 10){
                        toolbar.getJf().setLocation(valueX,valueY + height + 10);
                    }
                    else{
                        // Otherwise it closes the gap to its nearest neighbour and stays below the
                        // reference.
                        toolbar.getJf().setLocation(valueX,toolbar.getJf().getLocation().y + valueToAdjust);
                    }
                    }
                }
                else {
                    valueToAdjust = getValueToAdjust(i,VERTICAL);
                    if(valueToAdjust != 0){
                        // Clamps the toolbar to the right of the screen, as the horizontal branch
                        // does to the bottom.
                        if(valueX + width + toolbar.getWindowWidth() + valueToAdjust > maxScreenToRectangle.width - 10){
                        toolbar.getJf().setLocation(maxScreenToRectangle.width - toolbar.getWindowWidth() - (10 * GlobalEvlelin.getInstance().getToolBarList().size()),valueY);
                    }
                    else if(toolbar.getJf().getLocation().x + valueToAdjust <= valueX + width + 10){
                        toolbar.getJf().setLocation(valueX+width+10,valueY);
                    }
                    else{
                        toolbar.getJf().setLocation( toolbar.getJf().getLocation().x + valueToAdjust, valueY);
                    }
                    }                
                }
            }
        }
    }
    
    /**
     * Returns the signed shift that leaves the moved toolbar 10 px from its nearest other toolbar
     * along one axis, computed as the gap minus 10 with the gap's sign kept. Every other toolbar
     * counts, the reference included, and on a tie the first one found wins.
     */
    private static int getValueToAdjust(int movedToolbar, int orientation) throws ExceptionManager{
        EvlelinToolBar toolbarRef = GlobalEvlelin.getInstance().getToolBarList().get(movedToolbar);
        EvlelinToolBar toolbar = null;
        
        int[] retValue = {10000, 0};
        int valueToAdjust = 0;
        
        int valueX1 = toolbarRef.getJf().getLocation().x;
        int valueY1 = toolbarRef.getJf().getLocation().y;
        int height = toolbarRef.getWindowHeight();
        int width = toolbarRef.getWindowWidth();
        
        for(int i = 0;i < GlobalEvlelin.getInstance().getToolBarList().size();i++){
            if(i != movedToolbar){
                toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
                
                if(orientation == HORIZONTAL){
                    // The same start coordinate gives 0. Another toolbar that starts earlier gives
                    // its far edge minus this start, which is negative when a gap lies between
                    // them. One that starts later gives its start minus this toolbar's far edge.
                    if(toolbar.getJf().getLocation().y == valueY1)
                        valueToAdjust = 0;
                    else if(toolbar.getJf().getLocation().y < valueY1)
                        valueToAdjust = toolbar.getJf().getLocation().y + toolbar.getWindowHeight() - valueY1;
                    else
                        valueToAdjust = toolbar.getJf().getLocation().y - (valueY1 + height);
                }
                else{
                    if(toolbar.getJf().getLocation().x == valueX1)
                        valueToAdjust = 0;
                    else if(toolbar.getJf().getLocation().x < valueX1)
                        valueToAdjust = toolbar.getJf().getLocation().x + toolbar.getWindowWidth() - valueX1;
                    else
                        valueToAdjust = toolbar.getJf().getLocation().x - (valueX1 + width);
                }
                    
                if(Math.abs(valueToAdjust) < retValue[0]){
                    retValue[0] = Math.abs(valueToAdjust);
                    retValue[1] = valueToAdjust;
                }
            }
        }      
        // Example: moved toolbar at y 200 with height 30 and nearest other at y 100 with height 40
        // gives 140 - 200 = -60, returned as -50; a nearest other at y 300 gives 70, returned as
        // 60. A best value of 0, or no other toolbar at all, yields -10.
        if(retValue[1] < 0)
            valueToAdjust = -(Math.abs(retValue[1]) - 10);
        else
            valueToAdjust = Math.abs(retValue[1]) - 10;
        log.debug("ref / orientation / retValue = " + movedToolbar + "/" + orientation + "/" + valueToAdjust);
        return valueToAdjust;
    }
    /**
     * A side is free only if the main window leaves at least the largest toolbar width, or height,
     * plus 20 px.
     */
    private static void getTheCandidatesSides() throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException, ExceptionManager{
        EvlelinToolBar toolbar = null;
        int maxWidth = 0;
        int maxHeight = 0;
        
        // Every side starts free on each call, so earlier results never carry over.
        availableSpaces.put("LEFT", "true");
        availableSpaces.put("RIGHT", "true");
        availableSpaces.put("TOP", "true");
        availableSpaces.put("BOTTOM", "true");
        
        
        // The largest width and height are taken across all toolbars, whichever side is being
        // tested.
        for(int i = 0;i < GlobalEvlelin.getInstance().getToolBarList().size();i++){
            toolbar = GlobalEvlelin.getInstance().getToolBarList().get(i);
            if(toolbar.getWindowWidth() > maxWidth)
                maxWidth = toolbar.getWindowWidth();
            if(toolbar.getWindowHeight() > maxHeight)
                maxHeight = toolbar.getWindowHeight();
        }
        EvlelinWindow gui = EvlelinWindow.getInstance("");
        // Example: window x 100 and a widest toolbar of 90 px give 80 < 90, so LEFT is not free.
        if(gui.getJf().getLocation().x - 20 < maxWidth)
            availableSpaces.put("LEFT", "false");
        
        Rectangle maxScreenToRectangle = Screen.getMaxScreenToRectangle();
        // The right and bottom tests measure against the usable screen width and height, not
        // against its origin.
        if(gui.getJf().getLocation().x + gui.getJf().getWidth() + 20 + maxWidth > maxScreenToRectangle.width)
            availableSpaces.put("RIGHT", "false");
        
        if(gui.getJf().getLocation().y - 20 < maxHeight)
            availableSpaces.put("TOP", "false");
        if(gui.getJf().getLocation().y + gui.getJf().getHeight() + 20 + maxHeight > maxScreenToRectangle.height)
            availableSpaces.put("BOTTOM", "false");
        
        log.debug("LEFT = " + availableSpaces.get("LEFT"));
        log.debug("RIGHT = " + availableSpaces.get("RIGHT"));
        log.debug("TOP = " + availableSpaces.get("TOP"));
        log.debug("BOTTOM = " + availableSpaces.get("BOTTOM"));
    }
    
    /**
     * Depends on getTheCandidatesSides having filled availableSpaces; a wished side outside 1 to 4
     * hits the default branch and ends with the first free side.
     */
    private static int selectOneSide(){
        int retValue = 0;            
        
        if(isNoCandidateSide())
            return retValue;
       switch(whishedSide){
        case LEFT:
            if(Boolean.valueOf((String)availableSpaces.get("LEFT")).booleanValue())
                retValue = LEFT;
            break;
        case RIGHT:
            if(Boolean.valueOf((String)availableSpaces.get("RIGHT")).booleanValue())
                retValue = RIGHT;
            break;
        case BOTTOM:
            if(Boolean.valueOf((String)availableSpaces.get("BOTTOM")).booleanValue())
                retValue = BOTTOM;
            break;
        case TOP:
            if(Boolean.valueOf((String)availableSpaces.get("TOP")).booleanValue())
                retValue = TOP;
            break;
        default:
            break;
        }
        // wished side unavailable: fall back to the first free side
        if(retValue == 0)
            retValue = getFirstCandidate();
        
        log.debug("selected side = "+retValue);
        return retValue;
    }
    
    /**
     * True when all four sides are marked false or have no entry.
     */
    private static boolean isNoCandidateSide(){
        return  !Boolean.valueOf((String)availableSpaces.get("LEFT")).booleanValue() && 
                !Boolean.valueOf((String)availableSpaces.get("RIGHT")).booleanValue() &&
                !Boolean.valueOf((String)availableSpaces.get("TOP")).booleanValue() &&
                !Boolean.valueOf((String)availableSpaces.get("BOTTOM")).booleanValue();
    }
    
    /**
     * Fixed priority LEFT, RIGHT, TOP, BOTTOM; 0 when none is free.
     */
    private static int getFirstCandidate(){
        if(Boolean.valueOf((String)availableSpaces.get("LEFT")).booleanValue()) return LEFT;
        if(Boolean.valueOf((String)availableSpaces.get("RIGHT")).booleanValue()) return RIGHT;
        if(Boolean.valueOf((String)availableSpaces.get("TOP")).booleanValue()) return TOP;
        if(Boolean.valueOf((String)availableSpaces.get("BOTTOM")).booleanValue()) return BOTTOM;
        return 0;
    }
    
}
