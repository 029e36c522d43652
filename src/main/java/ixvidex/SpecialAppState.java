package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.ui.Picture;

/**
 * This AppState handles all the operations and graphics that have to do with the special abilities unlocked by the
 * player. The off / on special abilities are kept and managed here while the rest of the game provides helper methods.
 * The system also checks if it meets conditions to unlock the special abilities while tracking what is unlocked and
 * displaying decorative graphics while the player moves around the sub menu. 
 */
public class SpecialAppState extends AbstractAppState {

    //Graphic items on the screen the players interact with
    private Picture backWhite, topBorder, leftBorder, rightBorder;
    private Picture backButton, unlockables, unlockSpecialBack;
    private Picture magicWand, pigBall, ghostBlocks, midusTouch, lowGravity, bigBall;
    private long time;//tracks time to when the menu is opened
    
    private boolean menuEnable = false;//menu active status
    SimpleApplication app;
    /**
     * All toggles start locked until specialFeaturesCheck reads saveData.
     */
    MenuItems clickWand = MenuItems.NON_ACTIVE;
    MenuItems clickPig = MenuItems.NON_ACTIVE;
    MenuItems clickGhost = MenuItems.NON_ACTIVE;
    MenuItems clickMidus = MenuItems.NON_ACTIVE;
    MenuItems clickGravity = MenuItems.NON_ACTIVE;
    MenuItems clickBigBall = MenuItems.NON_ACTIVE;
    /**
     * The sizes and paddings in these fields are design values for an 800 px wide layout.
     * initialize multiplies them once by scale when it exceeds 1.
     */
    private float buttonWidth = 200, buttonHeight = 68, unlockHeight = 5;
    float scale = 1;
    //Location and size dimensions of GUI items
    float borderHeight = 80, borderWidth = 80, backButtonwh = 48, backButtonPadding = 18, unlockableWidth = 463, unlockableHeight = 84;
    float unlockSpecialWidth = 450, unlockSpecialHeight = 80;
    float buttonHeightSpace = 100, buttonTopPadding = 84, buttonSpacePadding = 50;
    private float angle = 0;//track animation angle
    private float speed = 300;//speed in degrees per second the back button icon moves
    private int pixelShift = 5;// number of pixels the back button moves
    private int saveData[];
    private int[] gameData;//holds level data
    /**
     * Set by checkUnlockSomething and cleared by update once the banner is in place.
     */
    private boolean unlockedSomething;//update menu if a special ability feature has been unlocked

    /**
     * Sets up all the variables and initial parameters 
     * @param stateManager the AppState manager
     * @param app the SimpleApplication for the game
     */
    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        // Marks this state initialized directly, because the superclass initialize is not called
        // here.
        this.initialized = true;//sets initial state to on
        this.app = (SimpleApplication) app;

        //Scales the menu to the current screen size if it is bigger than "designed" for
        scale = (((float) app.getCamera().getWidth()) / 800) / 1.3f;//Screen width / artwork size
        if (scale > 1) {//scales UI for larger resolutions
            borderHeight *= scale;
            borderWidth *= scale;
            backButtonPadding *= scale;
            backButtonwh *= scale;
            unlockSpecialWidth *= scale;
            unlockSpecialHeight *= scale;
            unlockHeight *= scale;
            unlockableWidth *= scale;
            unlockableHeight *= scale;
            buttonHeightSpace *= scale;
            buttonTopPadding *= scale;
            buttonSpacePadding *= scale;
            // pixelShift is an int, so the compound assignment truncates: 5 * 1.23 = 6.15 becomes
            // 6.
            pixelShift *= scale;
            buttonHeight *= scale;
            buttonWidth *= scale;
        }
        float aspect = (app.getCamera().getWidth()) / (app.getCamera().getHeight());//aspect ratio


        backWhite = new Picture("mainScreenWhite");
        backWhite.setImage(app.getAssetManager(), "Textures/ambient_white.png", true);
        backWhite.setWidth(app.getCamera().getWidth() * aspect);
        backWhite.setHeight(app.getCamera().getHeight() * aspect);
        backWhite.setPosition(0, 0);

        topBorder = new Picture("topBorder");//top cloud header border
        topBorder.setImage(app.getAssetManager(), "Textures/select_border.png", true);
        topBorder.setWidth(app.getCamera().getWidth());
        topBorder.setHeight(borderHeight);
        topBorder.setPosition(0, app.getCamera().getHeight() - borderHeight);

        unlockables = new Picture("unlock");//unlockable text graphic
        unlockables.setImage(app.getAssetManager(), "Textures/unlockables.png", true);
        unlockables.setWidth(unlockableWidth);
        unlockables.setHeight(unlockableHeight);
        unlockables.setPosition(app.getCamera().getWidth() / 2 - unlockableWidth / 2, app.getCamera().getHeight() - unlockableHeight);

        leftBorder = new Picture("leftBorder");//left grass border
        leftBorder.setImage(app.getAssetManager(), "Textures/select_border_l.png", true);
        leftBorder.setWidth(borderWidth);
        leftBorder.setHeight(app.getCamera().getHeight());
        leftBorder.setPosition(0, 0);

        rightBorder = new Picture("rightBorder");
        rightBorder.setImage(app.getAssetManager(), "Textures/select_border_r.png", true);
        rightBorder.setWidth(borderWidth);
        rightBorder.setHeight(app.getCamera().getHeight());
        rightBorder.setPosition(app.getCamera().getWidth() - borderWidth, 0);

        backButton = new Picture("backLevel");
        backButton.setImage(app.getAssetManager(), "Textures/back_Button.png", true);
        backButton.setHeight(backButtonwh);
        backButton.setWidth(backButtonwh);
        backButton.setPosition(backButtonPadding, app.getCamera().getHeight() - backButtonwh - backButtonPadding);

        //Banner that slides in during special unlock events
        unlockSpecialBack = new Picture("topBorder");
        unlockSpecialBack.setImage(app.getAssetManager(), "Textures/magicWandGraphic.png", true);
        unlockSpecialBack.setWidth(unlockSpecialWidth);
        unlockSpecialBack.setHeight(unlockSpecialHeight);
        // Starts just below the bottom edge (y = -height), so update can slide it up into view.
        unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);

        magicWand = new Picture("specialWand");
        magicWand.setImage(app.getAssetManager(), "Textures/magic_wand.png", true);
        magicWand.setWidth(buttonWidth);
        magicWand.setHeight(buttonHeight);
        // Two columns around the screen centre: the wand sits buttonSpacePadding left of centre
        // and the pig the same distance right. The rows below step down by buttonHeightSpace.
        magicWand.setPosition(app.getCamera().getWidth() / 2 - buttonWidth - buttonSpacePadding, app.getCamera().getHeight() - (buttonTopPadding + buttonHeight));


        pigBall = new Picture("specialPig");
        pigBall.setImage(app.getAssetManager(), "Textures/pig_ball.png", true);
        pigBall.setWidth(buttonWidth);
        pigBall.setHeight(buttonHeight);
        pigBall.setPosition(app.getCamera().getWidth() / 2 + buttonSpacePadding, app.getCamera().getHeight() - buttonTopPadding - buttonHeight);


        ghostBlocks = new Picture("ghostBlock");
        ghostBlocks.setImage(app.getAssetManager(), "Textures/ghost_blocks.png", true);
        ghostBlocks.setWidth(buttonWidth);
        ghostBlocks.setHeight(buttonHeight);
        // Positions are taken from the button above, so the buttons above must be placed first.
        ghostBlocks.setPosition(magicWand.getLocalTranslation().x, magicWand.getLocalTranslation().y - buttonHeightSpace);

        midusTouch = new Picture("midusTouch");
        midusTouch.setImage(app.getAssetManager(), "Textures/midus_touch.png", true);
        midusTouch.setWidth(buttonWidth);
        midusTouch.setHeight(buttonHeight);
        midusTouch.setPosition(pigBall.getLocalTranslation().x, pigBall.getLocalTranslation().y - buttonHeightSpace);


        lowGravity = new Picture("lowGravity");
        lowGravity.setImage(app.getAssetManager(), "Textures/low_gravity.png", true);
        lowGravity.setWidth(buttonWidth);
        lowGravity.setHeight(buttonHeight);
        lowGravity.setPosition(ghostBlocks.getLocalTranslation().x, ghostBlocks.getLocalTranslation().y - buttonHeightSpace);

        bigBall = new Picture("bigBall");
        bigBall.setImage(app.getAssetManager(), "Textures/big_ball.png", true);
        bigBall.setWidth(buttonWidth);
        bigBall.setHeight(buttonHeight);
        bigBall.setPosition(midusTouch.getLocalTranslation().x, midusTouch.getLocalTranslation().y - buttonHeightSpace);

    }

    /**
     * Turns on or off the menu and performs necessary actions when the menu is enabled or disabled
     * @param enable whether an AppState should be enabled
     */
    public void setMenuEnable(boolean enable) {
        // Stamped on both enable and disable, which restarts the doneWaiting delay either way.
        time = System.currentTimeMillis();
        
        if (enable) {
            app.getGuiNode().attachChild(backWhite);
            app.getGuiNode().attachChild(topBorder);
            app.getGuiNode().attachChild(leftBorder);
            app.getGuiNode().attachChild(rightBorder);

            // Images are set by checkToggle when specialFeaturesCheck runs below, after attaching.
            app.getGuiNode().attachChild(magicWand);
            app.getGuiNode().attachChild(pigBall);
            app.getGuiNode().attachChild(ghostBlocks);
            app.getGuiNode().attachChild(midusTouch);
            app.getGuiNode().attachChild(lowGravity);
            app.getGuiNode().attachChild(bigBall);

            // The shared scenery from GUI is moved to this menu's layout before attaching. Offsets
            // are scaled by scale, even when scale is below 1.
            GUI.rockImage1.setPosition(-150 * scale, -13 * scale);
            GUI.rockImage2.setPosition(app.getCamera().getWidth() - 186 * scale, -13 * scale);
            GUI.brushImage2.setPosition(-10 * scale, -13 * scale);
            GUI.brushImage1.setPosition(app.getCamera().getWidth() - 244 * scale, -13 * scale);

            app.getGuiNode().attachChild(GUI.grassImage);
            app.getGuiNode().attachChild(GUI.rockImage1);
            app.getGuiNode().attachChild(GUI.rockImage2);
            app.getGuiNode().attachChild(GUI.cloudImage1);
            app.getGuiNode().attachChild(GUI.cloudImage2);
            app.getGuiNode().attachChild(GUI.brushImage1);
            app.getGuiNode().attachChild(GUI.brushImage2);
            app.getGuiNode().attachChild(backButton);
            app.getGuiNode().attachChild(unlockables);
            // Reloads the toggle states from saveData each time the menu opens, which drops any
            // toggles not written back through getSpecialData.
            specialFeaturesCheck();
            menuEnable = true;
        } else {
            app.getGuiNode().detachChild(backWhite);
            app.getGuiNode().detachChild(topBorder);
            app.getGuiNode().detachChild(leftBorder);
            app.getGuiNode().detachChild(rightBorder);

            app.getGuiNode().detachChild(magicWand);
            app.getGuiNode().detachChild(pigBall);
            app.getGuiNode().detachChild(ghostBlocks);
            app.getGuiNode().detachChild(midusTouch);
            app.getGuiNode().detachChild(lowGravity);
            app.getGuiNode().detachChild(bigBall);

            // Detaches the same shared GUI scenery attached on enable, so other screens can attach
            // it again.
            app.getGuiNode().detachChild(GUI.cloudImage1);
            app.getGuiNode().detachChild(GUI.cloudImage2);
            app.getGuiNode().detachChild(GUI.grassImage);
            app.getGuiNode().detachChild(GUI.rockImage1);
            app.getGuiNode().detachChild(GUI.rockImage2);
            app.getGuiNode().detachChild(GUI.brushImage1);
            app.getGuiNode().detachChild(GUI.brushImage2);
            app.getGuiNode().detachChild(backButton);
            app.getGuiNode().detachChild(unlockables);
            menuEnable = false;
        }
    }

    /**
     * Used to pull the data before the menu is used with the GUI
     * @param specialData the set of data elements representing the unlocked and locked special abilities
     */
    public void setSaveData(int[] specialData) {
        //Resets every unlocked ability to unchecked
        for (int i = 0; i < specialData.length; i++) {
            if (specialData[i] != -1) {
                specialData[i] = 0;
            }
        }
        // getSpecialData later writes into and returns this same array, so the caller sees menu
        // changes through its own reference.
        this.saveData = specialData;
    }

    /**
     * Used to pull game data from the GUI when a game is started
     * @param data the set of game data values from the GUI
     */
    public void setGameData(int[] data) {
        gameData = data;
    }

    /**
     * Used to provide the game file data when the menu is closed
     * @return special data items regarding the loaded game
     */
    public int[] getSpecialData() {
        // Writes the current toggle states into saveData before returning it, so the result
        // reflects clicks made in the menu.
        updateSpecialData();
        return saveData;
    }
    
    /**
     * Checks if the menu has been open long enough to accept input
     * @return whether the menu can be interacted with 
     */
    public Boolean doneWaiting(){
        // Input is accepted only 500 ms after the last setMenuEnable call, so a click that opened
        // the menu does not also toggle a button. The time is also reset when the menu closes.
        return (isEnabled() && System.currentTimeMillis() - time > 500) ? true : false;
    }

    /**
     * Takes the menu input data and updates the set of special ability data
     */
    private void updateSpecialData() {
        if (clickWand.equals(MenuItems.ACTIVE_CHECKED)) {
            saveData[0] = 1;
        } else {
            if (clickWand.equals(MenuItems.ACTIVE_UNCHECKED)) {
                saveData[0] = 0;
            } else {
                saveData[0] = -1;
            }
        }

        if (clickPig.equals(MenuItems.ACTIVE_CHECKED)) {
            saveData[1] = 1;
        } else {
            if (clickPig.equals(MenuItems.ACTIVE_UNCHECKED)) {
                saveData[1] = 0;
            } else {
                saveData[1] = -1;
            }
        }
        if (clickGhost.equals(MenuItems.ACTIVE_CHECKED)) {
            saveData[2] = 1;
        } else {
            if (clickGhost.equals(MenuItems.ACTIVE_UNCHECKED)) {
                saveData[2] = 0;
            } else {
                saveData[2] = -1;
            }
        }

        if (clickMidus.equals(MenuItems.ACTIVE_CHECKED)) {
            saveData[3] = 1;
        } else {
            if (clickMidus.equals(MenuItems.ACTIVE_UNCHECKED)) {
                saveData[3] = 0;
            } else {
                saveData[3] = -1;
            }
        }

        if (clickGravity.equals(MenuItems.ACTIVE_CHECKED)) {
            saveData[4] = 1;
        } else {
            if (clickGravity.equals(MenuItems.ACTIVE_UNCHECKED)) {
                saveData[4] = 0;
            } else {
                saveData[4] = -1;
            }
        }

        if (clickBigBall.equals(MenuItems.ACTIVE_CHECKED)) {
            saveData[5] = 1;
        } else {
            if (clickBigBall.equals(MenuItems.ACTIVE_UNCHECKED)) {
                saveData[5] = 0;
            } else {
                saveData[5] = -1;
            }
        }
    }

    /**
     * Sets the menu states of the special abilities from the saved data
     */
    public void specialFeaturesCheck() {
        // Needs setSaveData to have run first, because saveData is read without a null check.
        // setMenuEnable(true) calls this method.
        if (saveData[0] == 1) {
            clickWand = MenuItems.ACTIVE_CHECKED;
        } else {
            if (saveData[0] == 0) {
                clickWand = MenuItems.ACTIVE_UNCHECKED;
            } else {
                clickWand = MenuItems.NON_ACTIVE;
            }
        }

        if (saveData[1] == 1) {
            clickPig = MenuItems.ACTIVE_CHECKED;
        } else {
            if (saveData[1] == 0) {
                clickPig = MenuItems.ACTIVE_UNCHECKED;
            } else {
                clickPig = MenuItems.NON_ACTIVE;
            }
        }

        if (saveData[2] == 1) {
            clickGhost = MenuItems.ACTIVE_CHECKED;
        } else {
            if (saveData[2] == 0) {
                clickGhost = MenuItems.ACTIVE_UNCHECKED;
            } else {
                clickGhost = MenuItems.NON_ACTIVE;
            }
        }

        if (saveData[3] == 1) {
            clickMidus = MenuItems.ACTIVE_CHECKED;
        } else {
            if (saveData[3] == 0) {
                clickMidus = MenuItems.ACTIVE_UNCHECKED;
            } else {
                clickMidus = MenuItems.NON_ACTIVE;
            }
        }

        if (saveData[4] == 1) {
            clickGravity = MenuItems.ACTIVE_CHECKED;
        } else {
            if (saveData[4] == 0) {
                clickGravity = MenuItems.ACTIVE_UNCHECKED;
            } else {
                clickGravity = MenuItems.NON_ACTIVE;
            }
        }

        if (saveData[5] == 1) {
            clickBigBall = MenuItems.ACTIVE_CHECKED;
        } else {
            if (saveData[5] == 0) {
                clickBigBall = MenuItems.ACTIVE_UNCHECKED;
            } else {
                clickBigBall = MenuItems.NON_ACTIVE;
            }
        }
        checkToggle();//Updates the sprites to match the toggle states
    }

    /**
     * Returns if any menu item is open
     * @return Whether the special ability menu is up.
     */
    public boolean isMenuEnable() {
        return menuEnable;
    }

    /**
     * Checks if a toggle of an unlockable was clicked
     * @param x x position of the mouse X
     * @param y y position of the mouse Y
     * @return Whether the toggle was clicked
     */
    boolean clickWand(float x, float y) {
        // The second call widens the hit area by 10. A click on a locked (NON_ACTIVE) item changes
        // nothing but still returns true, so the click counts as handled.
        if (Utilities.ifGUISelected(magicWand, x, y) || Utilities.ifGUISelected(magicWand, x, y, 10)) {//Checks if button selected, if so flips its checked state
            if (clickWand.equals(MenuItems.ACTIVE_CHECKED)) {
                clickWand = MenuItems.ACTIVE_UNCHECKED;
            } else {
                if (clickWand.equals(MenuItems.ACTIVE_UNCHECKED)) {
                    clickWand = MenuItems.ACTIVE_CHECKED;
                }
            }
            checkToggle();//Updates the sprites to match the toggle states
            return true;
        }
        return false;
    }

    /**
     * Checks if a toggle of an unlockable was clicked
     * @param x x position of the mouse X
     * @param y y position of the mouse Y
     * @return Whether the toggle was clicked
     */
    boolean clickPig(float x, float y) {
        // Same rule as clickWand: locked items stay locked, but the click still counts as handled.
        if (Utilities.ifGUISelected(pigBall, x, y) || Utilities.ifGUISelected(pigBall, x, y, 10)) {//Checks if button selected, if so flips its checked state
            if (clickPig.equals(MenuItems.ACTIVE_CHECKED)) {
                clickPig = MenuItems.ACTIVE_UNCHECKED;
            } else {
                if (clickPig.equals(MenuItems.ACTIVE_UNCHECKED)) {
                    clickPig = MenuItems.ACTIVE_CHECKED;
                }
            }
            checkToggle();//Updates the sprites to match the toggle states
            return true;
        }
        return false;
    }

    /**
     * Checks if a toggle of an unlockable was clicked
     * @param x x position of the mouse X
     * @param y y position of the mouse Y
     * @return Whether the toggle was clicked
     */
    boolean clickGhost(float x, float y) {
        if (Utilities.ifGUISelected(ghostBlocks, x, y) || Utilities.ifGUISelected(ghostBlocks, x, y, 10)) {//Checks if button selected, if so flips its checked state
            if (clickGhost.equals(MenuItems.ACTIVE_CHECKED)) {
                clickGhost = MenuItems.ACTIVE_UNCHECKED;
            } else {
                if (clickGhost.equals(MenuItems.ACTIVE_UNCHECKED)) {
                    clickGhost = MenuItems.ACTIVE_CHECKED;
                }
            }
            checkToggle();//Updates the sprites to match the toggle states
            return true;
        }
        return false;
    }

    /**
     * Quick call to check if the feature is both active and checked
     * @param check enum to check
     * @return whether the feature is active and checked
     */
    boolean checkActivate(MenuItems check) {
        return check.equals(MenuItems.ACTIVE_CHECKED);
    }

    /**
     * Quick check to see if the item has been unlocked
     * @param check enum to check
     * @return to see if an item was unlocked
     */
    boolean isUnlock(MenuItems check) {
        return !check.equals(MenuItems.NON_ACTIVE);
    }

    /**
     * Checks if a toggle of an unlockable was clicked
     * @param x x position of the mouse X
     * @param y y position of the mouse Y
     * @return Whether the toggle was clicked
     */
    boolean clickMidus(float x, float y) {
        if (Utilities.ifGUISelected(midusTouch, x, y) || Utilities.ifGUISelected(midusTouch, x, y, 10)) {//Checks if button selected, if so flips its checked state
            if (clickMidus.equals(MenuItems.ACTIVE_CHECKED)) {
                clickMidus = MenuItems.ACTIVE_UNCHECKED;
            } else {
                if (clickMidus.equals(MenuItems.ACTIVE_UNCHECKED)) {
                    clickMidus = MenuItems.ACTIVE_CHECKED;
                }
            }
            checkToggle();//Updates the sprites to match the toggle states
            return true;
        }
        return false;
    }

    /**
     * Checks if a toggle of an unlockable was clicked
     * @param x x position of the mouse X
     * @param y y position of the mouse Y
     * @return Whether the toggle was clicked
     */
    boolean clickGravity(float x, float y) {
        if (Utilities.ifGUISelected(lowGravity, x, y) || Utilities.ifGUISelected(lowGravity, x, y, 10)) {//Checks if button selected, if so flips its checked state
            if (clickGravity.equals(MenuItems.ACTIVE_CHECKED)) {
                clickGravity = MenuItems.ACTIVE_UNCHECKED;
            } else {
                if (clickGravity.equals(MenuItems.ACTIVE_UNCHECKED)) {
                    clickGravity = MenuItems.ACTIVE_CHECKED;
                }
            }
            checkToggle();//Updates the sprites to match the toggle states
            return true;
        }
        return false;
    }

    /**
     * Checks if a toggle of an unlockable was clicked
     * @param x x position of the mouse X
     * @param y y position of the mouse Y
     * @return Whether the toggle was clicked
     */
    boolean clickBigBall(float x, float y) {
        if (Utilities.ifGUISelected(bigBall, x, y) || Utilities.ifGUISelected(bigBall, x, y, 10)) {//Checks if button selected, if so flips its checked state
            if (clickBigBall.equals(MenuItems.ACTIVE_CHECKED)) {
                clickBigBall = MenuItems.ACTIVE_UNCHECKED;
            } else {
                if (clickBigBall.equals(MenuItems.ACTIVE_UNCHECKED)) {
                    clickBigBall = MenuItems.ACTIVE_CHECKED;
                }
            }
            checkToggle();//Updates the sprites to match the toggle states
            return true;
        }
        return false;
    }

    /**
     * Toggles the set of buttons if they have been selected / deselected or are active or unlocked
     */
    private void checkToggle() {
        // Order matters: the later checks overwrite the earlier image. NON_ACTIVE first gets the
        // deselect image, then ends up with the gold image. ACTIVE_UNCHECKED keeps the deselect
        // image, and ACTIVE_CHECKED keeps the normal one.
        if (clickWand.equals(MenuItems.ACTIVE_CHECKED)) {
            magicWand.setImage(app.getAssetManager(), "Textures/magic_wand.png", true);
        }
        if (clickWand.equals(MenuItems.ACTIVE_UNCHECKED) || clickWand.equals(MenuItems.NON_ACTIVE)) {
            magicWand.setImage(app.getAssetManager(), "Textures/magic_wand_deselect.png", true);
        }
        if (clickWand.equals(MenuItems.NON_ACTIVE)) {
            magicWand.setImage(app.getAssetManager(), "Textures/5_gold.png", true);
        }

        if (clickPig.equals(MenuItems.ACTIVE_CHECKED)) {
            pigBall.setImage(app.getAssetManager(), "Textures/pig_ball.png", true);
        }
        if (clickPig.equals(MenuItems.ACTIVE_UNCHECKED) || clickPig.equals(MenuItems.NON_ACTIVE)) {
            pigBall.setImage(app.getAssetManager(), "Textures/pig_ball_deselect.png", true);
        }
        if (clickPig.equals(MenuItems.NON_ACTIVE)) {
            pigBall.setImage(app.getAssetManager(), "Textures/18_gold.png", true);
        }

        if (clickGhost.equals(MenuItems.ACTIVE_CHECKED)) {
            ghostBlocks.setImage(app.getAssetManager(), "Textures/ghost_blocks.png", true);
        }
        if (clickGhost.equals(MenuItems.ACTIVE_UNCHECKED) || clickGhost.equals(MenuItems.NON_ACTIVE)) {
            ghostBlocks.setImage(app.getAssetManager(), "Textures/ghost_blocks_deselect.png", true);
        }
        if (clickGhost.equals(MenuItems.NON_ACTIVE)) {
            ghostBlocks.setImage(app.getAssetManager(), "Textures/27_gold.png", true);
        }

        if (clickMidus.equals(MenuItems.ACTIVE_CHECKED)) {
            midusTouch.setImage(app.getAssetManager(), "Textures/midus_touch.png", true);
        }
        if (clickMidus.equals(MenuItems.ACTIVE_UNCHECKED) || clickMidus.equals(MenuItems.NON_ACTIVE)) {
            midusTouch.setImage(app.getAssetManager(), "Textures/midus_touch_deselect.png", true);
        }
        if (clickMidus.equals(MenuItems.NON_ACTIVE)) {
            midusTouch.setImage(app.getAssetManager(), "Textures/36_gold.png", true);
        }

        if (clickGravity.equals(MenuItems.ACTIVE_CHECKED)) {
            lowGravity.setImage(app.getAssetManager(), "Textures/low_gravity.png", true);
        }
        if (clickGravity.equals(MenuItems.ACTIVE_UNCHECKED) || clickGravity.equals(MenuItems.NON_ACTIVE)) {
            lowGravity.setImage(app.getAssetManager(), "Textures/low_gravity_deselect.png", true);
        }
        if (clickGravity.equals(MenuItems.NON_ACTIVE)) {
            lowGravity.setImage(app.getAssetManager(), "Textures/50_gold.png", true);
        }

        if (clickBigBall.equals(MenuItems.ACTIVE_CHECKED)) {
            bigBall.setImage(app.getAssetManager(), "Textures/big_ball.png", true);
        }
        if (clickBigBall.equals(MenuItems.ACTIVE_UNCHECKED) || clickBigBall.equals(MenuItems.NON_ACTIVE)) {
            bigBall.setImage(app.getAssetManager(), "Textures/big_ball_deselect.png", true);
        }
        if (clickBigBall.equals(MenuItems.NON_ACTIVE)) {
            bigBall.setImage(app.getAssetManager(), "Textures/62_gold.png", true);
        }
    }

    /**
     * Checks if the back (return) button to the main menu was clicked
     * @param x the x location of the mouse pointer
     * @param y the y location of the mouse pointer
     * @return Whether the back button was clicked
     */
    public boolean backClick(float x, float y) {
        // The back button has a wider hit margin (30) than the ability buttons (10).
        return Utilities.ifGUISelected(backButton, x, y, 30);
    }

    /**
     * Checks if game play has met any conditions to unlock a new special ability features
     */
    public void checkUnlockSomething() {
        int num = 0;
        if (gameData != null) {
            for (int i = 0; i < gameData.length; i++) {
                // Only entries exactly equal to 3 count toward unlocks. An empty gameData unlocks
                // nothing, and a null one skips the whole check.
                if (gameData[i] == 3) {
                    num++;
                }
            }

            // Thresholds count the gameData entries equal to 3: 5, 18, 27, 36, 50 and 62. One call
            // can pass several thresholds. They all reuse the same banner, so the last image set
            // wins, and the sound plays and the file is saved once per unlock.
            if (num >= 5 && saveData[0] == -1) {//magic wand
                saveData[0] = 0;
                unlockedSomething = true;
                unlockSpecialBack.setImage(app.getAssetManager(), "Textures/magicWandGraphic.png", true);
                unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
                app.getGuiNode().attachChild(unlockSpecialBack);
                app.getStateManager().getState(SoundSystem.class).playUnlock();
                // Saves right away so the unlock persists even if the menu is never opened and
                // getSpecialData is never called.
                FileSystem.saveSpecialData(saveData);
            }

            if (num >= 18 && saveData[1] == -1) {//pigBall
                saveData[1] = 0;
                unlockedSomething = true;
                unlockSpecialBack.setImage(app.getAssetManager(), "Textures/pigBallGraphic.png", true);
                unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
                app.getGuiNode().attachChild(unlockSpecialBack);
                app.getStateManager().getState(SoundSystem.class).playUnlock();
                FileSystem.saveSpecialData(saveData);
            }


            if (num >= 27 && saveData[2] == -1) {//ghost blocks
                saveData[2] = 0;
                unlockedSomething = true;
                unlockSpecialBack.setImage(app.getAssetManager(), "Textures/ghostBlockGraphic.png", true);
                unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
                app.getGuiNode().attachChild(unlockSpecialBack);
                app.getStateManager().getState(SoundSystem.class).playUnlock();
                FileSystem.saveSpecialData(saveData);
            }

            if (num >= 36 && saveData[3] == -1) {//midus touch
                saveData[3] = 0;
                unlockedSomething = true;
                unlockSpecialBack.setImage(app.getAssetManager(), "Textures/midusTouchGraphic.png", true);
                unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
                app.getGuiNode().attachChild(unlockSpecialBack);
                app.getStateManager().getState(SoundSystem.class).playUnlock();
                FileSystem.saveSpecialData(saveData);
            }

            if (num >= 50 && saveData[4] == -1) {//low gravity
                saveData[4] = 0;
                unlockedSomething = true;
                unlockSpecialBack.setImage(app.getAssetManager(), "Textures/lowGravityGraphic.png", true);
                unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
                app.getGuiNode().attachChild(unlockSpecialBack);
                app.getStateManager().getState(SoundSystem.class).playUnlock();
                FileSystem.saveSpecialData(saveData);
            }

            if (num >= 62 && saveData[5] == -1) {//big ball
                saveData[5] = 0;
                unlockedSomething = true;
                unlockSpecialBack.setImage(app.getAssetManager(), "Textures/bigBallGraphic.png", true);
                unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
                app.getGuiNode().attachChild(unlockSpecialBack);
                app.getStateManager().getState(SoundSystem.class).playUnlock();
                FileSystem.saveSpecialData(saveData);
            }
        }
    }

    /**
     * Updates the menu back button and uses messages to tell the player if they unlocked a new special ability feature
     * @param tpf time per frame
     */
    @Override
    public void update(float tpf) {

        // The angle grows by speed * tpf degrees per frame and resets to 0 after 360. The sine
        // uses angle * 1.5, giving the pulse.
        if (menuEnable) {
            //A sin() method is used to make a nice slow pulse with 1.5 being the speed modifier and tpf multiplied by speed
            //to keep animation independent of frame rate
            angle += speed * tpf;
            if (angle > 360) {
                angle = 0;
            }

            backButton.setLocalScale(backButtonwh - (pixelShift - 4) * (float) Math.sin(Math.toRadians(angle * 1.5f)));
        }
        // Banner slide happens only while this state is enabled and an unlock is pending.
        if (isEnabled()
                && unlockedSomething) {

            // Rises 100 px per second until it reaches unlockHeight. For example, from -80 up to 5
            // takes 0.85 s at the default sizes.
            if (unlockSpecialBack.getLocalTranslation().y < unlockHeight) {
                unlockSpecialBack.setLocalTranslation(unlockSpecialBack.getLocalTranslation().x,
                        unlockSpecialBack.getLocalTranslation().y + 100 * tpf, unlockSpecialBack.getLocalTranslation().z);
            }
            // Stops the slide once in place. The banner stays attached.
            if (unlockSpecialBack.getLocalTranslation().y >= unlockHeight) {
                unlockedSomething = false;
            }
        }
        // Runs every frame, not only while the menu is shown. Once the finish screen's display
        // value passes 2, unlock checks repeat each frame. Each one fires only while its slot is
        // still -1, so an ability unlocks once.
        if (app.getStateManager().getState(FinishAppState.class) != null) {
            if (app.getStateManager().getState(FinishAppState.class).getDisplay() > 2) {
                checkUnlockSomething();//checks for newly unlocked special abilities
            }
        }
    }
    /**
     * Resets the graphic locations of the GUIs in the special ability sub menu
     */
    public void reset() {
        float aspect = (app.getCamera().getWidth()) / (app.getCamera().getHeight());//aspect ratio
        backWhite.setPosition(0, 0);
        topBorder.setPosition(0, app.getCamera().getHeight() - borderHeight);
        unlockables.setPosition(app.getCamera().getWidth() / 2 - unlockableWidth / 2, app.getCamera().getHeight() - unlockableHeight);
        leftBorder.setPosition(0, 0);
        rightBorder.setPosition(app.getCamera().getWidth() - borderWidth, 0);
        backButton.setPosition(backButtonPadding, app.getCamera().getHeight() - backButtonwh - backButtonPadding);
        unlockSpecialBack.setPosition(app.getCamera().getWidth() / 2 - unlockSpecialWidth / 2, -unlockSpecialHeight);
        magicWand.setPosition(app.getCamera().getWidth() / 2 - buttonWidth - buttonSpacePadding, app.getCamera().getHeight() - (buttonTopPadding + buttonHeight));
        pigBall.setPosition(app.getCamera().getWidth() / 2 + buttonSpacePadding, app.getCamera().getHeight() - buttonTopPadding - buttonHeight);
        // Same chained layout as initialize, so the wand and pig must be placed before the rows
        // under them.
        ghostBlocks.setPosition(magicWand.getLocalTranslation().x, magicWand.getLocalTranslation().y - buttonHeightSpace);
        midusTouch.setPosition(pigBall.getLocalTranslation().x, pigBall.getLocalTranslation().y - buttonHeightSpace);
        lowGravity.setPosition(ghostBlocks.getLocalTranslation().x, ghostBlocks.getLocalTranslation().y - buttonHeightSpace);
        bigBall.setPosition(midusTouch.getLocalTranslation().x, midusTouch.getLocalTranslation().y - buttonHeightSpace);

    }

    /**
     * Per-ability state: NON_ACTIVE is locked, ACTIVE_UNCHECKED is unlocked and off, and
     * ACTIVE_CHECKED is unlocked and on. Maps to -1, 0 and 1 in saveData.
     */
    private enum MenuItems {

        NON_ACTIVE, ACTIVE_UNCHECKED, ACTIVE_CHECKED
    };
}
