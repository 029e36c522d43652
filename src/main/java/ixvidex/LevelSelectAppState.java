/*
 * Builds and runs a paged level-select menu on the jME3 GUI node. initialize lays out the fixed
 * frame scaled to the camera width, and setup creates one LevelButton per level. setEnabled(true,
 * file) then stores the per-level values, lays the buttons out five columns by three rows per
 * screen and attaches everything. A positive value unlocks its level and picks its medal; level
 * one, and the first non-positive level after a positive one, are also playable. toss starts a
 * slide to a neighbouring screen, which update animates frame by frame while bobbing the arrows
 * and back button, and isSelectLevel and backClick turn a screen point into a choice.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

import java.util.LinkedList;

public class LevelSelectAppState extends AbstractAppState {

    private SimpleApplication app;
    private Picture backWhite;
    private Picture topBorder;
    private Picture leftBorder;
    private Picture rightBorder;
    private Picture levelSelectTitle;
    private Picture backButton;
    private Picture leftButton;
    private Picture rightButton;
    /**
     * Multiplier applied to the layout sizes and to the grid formulas in menuLevelSelect and
     * setEnabled; initialize never leaves it below 1.
     */
    float scale = 1.0f;
    //offsets
    float borderHeight = 80f;
    /**
     * Sizes are in pixels at scale 1 and are multiplied once by scale in initialize, so running
     * initialize again on the same instance would scale them again.
     */
    float borderWidth = 80f;
    float levelSelectWidth = 472f;
    float levelSelectHeight = 66f;
    float levelSelectPadding = 70f;
    float backPadding = 18f;
    float backButtonwh = 48f;
    float arrowWidth = 48f;
    float arrowHeight = 84f;
    float arrowPadding = 20f;
    //Arrow motion
    private float angle = 0f;
    /**
     * Bob rate in degrees per second; at 300 one full sine cycle takes 1.2 seconds.
     */
    private float speed = 300f;
    /**
     * Bob amplitude in pixels; being an int, scaling truncates it, so 5 × 1.23 becomes 6.
     */
    private int pixelShift = 5;
    //Arrow level select motion
    private float screenTossTotal = 148;
    /**
     * Target x of the first button for the slide in progress; update stops sliding once it is
     * reached.
     */
    private float buttonTossPos = 0;
    private float direction = 0; // 0 = no direction, 1 = right, 2 = left
    /**
     * Index of the visible screen, kept between 0 and maxScreens by toss.
     */
    int screens = 0;
    /**
     * Index of the last screen, not a count; resetScreenToss recomputes it from the number of
     * levels.
     */
    int maxScreens = 3;
    //buttons and text
    private LinkedList<LevelButton> buttons = new LinkedList<LevelButton>();
    /**
     * Extra pixel nudge for label positions, scaled like the other sizes.
     */
    float offset = 7f;
    /**
     * Name of the last picked button, such as lv3; null until a pick succeeds.
     */
    private String level;
    /**
     * Per-level values from setEnabled: a positive value unlocks the level, and 1, 2 or 3 choose a
     * bronze, silver or gold medal.
     */
    private int[] fileData;
    /**
     * Millisecond timestamp of the last setEnabled(boolean, int[]) call, read by doneWaiting.
     */
    long time = 0;

    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        initialized = true;
        this.app = (SimpleApplication) app;
        
        //scale
        scale = (app.getCamera().getWidth() / 800f) / 1.3f;
        if (scale > 1) {
            borderHeight *= scale;
            borderWidth *= scale;
            levelSelectWidth *= scale;
            levelSelectHeight *= scale;
            levelSelectPadding *= scale;
            backButtonwh *= scale;
            backPadding *= scale;
            arrowWidth *= scale;
            arrowHeight *= scale;
            arrowPadding *= scale;
            pixelShift *= scale;
            screenTossTotal *= scale;
            offset *= scale;
        } else {
            scale = 1f;
        }

        float aspect = app.getCamera().getWidth()/app.getCamera().getHeight();

        backWhite = new Picture("mainScreenWhite");
        backWhite.setImage(app.getAssetManager(), "Textures/ambient_white.png", true);
        backWhite.setWidth(app.getCamera().getWidth() * aspect);
        backWhite.setHeight(app.getCamera().getHeight() * aspect);
        backWhite.setPosition(0, 0);

        topBorder = new Picture("topBorder");
        topBorder.setImage(app.getAssetManager(), "Textures/select_border.png", true);
        topBorder.setWidth(app.getCamera().getWidth());
        topBorder.setHeight(borderHeight);
        topBorder.setPosition(0, app.getCamera().getHeight() - borderHeight);

        leftBorder = new Picture("leftBorder");
        leftBorder.setImage(app.getAssetManager(), "Textures/select_border_l.png", true);
        leftBorder.setWidth(borderWidth);
        leftBorder.setHeight(app.getCamera().getHeight());
        leftBorder.setPosition(0, 0);

        rightBorder = new Picture("rightBorder");
        rightBorder.setImage(app.getAssetManager(), "Textures/select_border_r.png", true);
        rightBorder.setWidth(borderWidth);
        rightBorder.setHeight(app.getCamera().getHeight());
        rightBorder.setPosition(app.getCamera().getWidth() - borderWidth, 0);

        levelSelectTitle = new Picture("leveSelectTitle");
        levelSelectTitle.setImage(app.getAssetManager(), "Textures/level_select.png", true);
        levelSelectTitle.setHeight(levelSelectHeight);
        levelSelectTitle.setWidth(levelSelectWidth);
        // Picture keeps its width in local scale x after setWidth, so subtracting half of it
        // centres the title horizontally.
        levelSelectTitle.setPosition((app.getCamera().getWidth() / 2) - (levelSelectTitle.getLocalScale().x / 2), app.getCamera().getHeight() - levelSelectPadding);

        backButton = new Picture("backLevel");
        backButton.setImage(app.getAssetManager(), "Textures/back_Button.png", true);
        backButton.setHeight(backButtonwh);
        backButton.setWidth(backButtonwh);
        backButton.scale(1f);
        backButton.setPosition(backPadding, app.getCamera().getHeight() - (backButtonwh + arrowPadding));

        leftButton = new Picture("leftLevel");
        // The left arrow starts as the ghost texture; update swaps in the arrow image whenever a
        // screen exists to the left.
        leftButton.setImage(app.getAssetManager(), "Textures/ghost.png", true);
        leftButton.setHeight(arrowHeight);
        leftButton.setWidth(arrowWidth);
        leftButton.setPosition(arrowPadding, (app.getCamera().getHeight() / 2) - (arrowHeight / 2));

        rightButton = new Picture("rightLevel");
        rightButton.setImage(app.getAssetManager(), "Textures/right_arrow_level.png", true);
        rightButton.setHeight(arrowHeight);
        rightButton.setWidth(arrowWidth);
        rightButton.setPosition(app.getCamera().getWidth() - (arrowWidth + arrowPadding), (app.getCamera().getHeight() / 2) - (arrowHeight / 2));

    }

    /**
     * Must run before setEnabled(true, ...) with an array at least as long as the one passed
     * there, since menuLevelSelect indexes buttons by level; each call appends buttons rather than
     * replacing them.
     */
    public void setup(int[] fileData) {

        for (int i = 0; i < fileData.length; i++) {
            buttons.add(new LevelButton("lv" + Integer.toString(i + 1)));
        }

    }

    /**
     * Returns paging to screen 0 and reads fileData, so it needs setEnabled(true, ...) to have
     * stored an array first. With 31 levels, (31 - 1) / 15 = 2 gives screens 0 to 2; 15 levels
     * give 0.
     */
    void resetScreenToss() {
        screens = 0;
        screenTossTotal = 148 * scale;
        maxScreens = (int) Math.floor((fileData.length - 1) / 15f);
    }

    /**
     * Rebuilds each button's texture, position, label and medal from fileData, then shifts the
     * whole grid so the first button sits at screenTossTotal and attaches it to the GUI node.
     */
    private void menuLevelSelect() {
        int i = 0;
        int column = 0;
        int row = 0;
        int screen = 0;
        // column wraps at 5, which moves to the next row. row wraps at 3 rows, and screen goes up
        // every 15 buttons.
        while (i < fileData.length) {
            // row is the row of the current screen (3 rows)
            if (column == 5) {
                column = 0;
                row++;
            }
            // Checked before the row reset, so at i = 15 column has just wrapped, row has reached
            // 3 and screen 1 begins.
            if (i % 15 == 0 && i != 0) {
                screen++;
            }
            // Row 3 becomes row 0 of the new screen, so row only takes 0, 1 and 2.
            if (row % 3 == 0 && row != 0) {
                row = 0;
            }
            
            //update scale
            buttons.get(i).setScale(scale);
            //Determines if the button has been unlocked or not.
            //If not unlocked, then the picture is grayed out.
            if (fileData[i] <= 0 && i != 0) {
                // A locked level right after an unlocked one keeps the normal texture and stays
                // selectable; level one never enters this branch, so it is always enabled.
                if (i - 1 >= 0 && fileData[i - 1] > 0) {
                    //Enabled.
                    buttons.get(i).getButton().setImage(app.getAssetManager(), "Textures/lv_Button.png", true);
                    // Columns are spaced (width - 380 × scale) / 4 apart from a first column at
                    // 148 × scale, each screen adds one camera width, and rows step down by
                    // (height - 84) / 3.5. On an 800 × 600 camera at scale 1, screen 1, column 2,
                    // row 1 lands at x = 800 + 210 + 148 = 1158, y ≈ 600 - 294.9 - 64 = 241.1.
                    buttons.get(i).getButton().setPosition(app.getCamera().getWidth() * screen + ((((app.getCamera().getWidth() - (380 * scale)) / 4) * column) + (148 * scale)), app.getCamera().getHeight() - (((app.getCamera().getHeight() - 84) / 3.5f) * (row + 1)) - 64);
                    BitmapText text = buttons.get(i).getText();
                    // Label x is the button centre (local scale x holds the width) minus a share
                    // of the line width; label y is the centre plus a share of the text height,
                    // since BitmapText is placed from its top edge.
                    float f = buttons.get(i).getButton().getLocalTranslation().x + (buttons.get(i).getButton().getLocalScale().x / 2) - (buttons.get(i).getText().getLineWidth() / 1.8f) - offset;
                    float f2 = buttons.get(i).getButton().getLocalTranslation().y + (buttons.get(i).getButton().getLocalScale().y / 2);
                    text.setLocalTranslation(f, f2 + (buttons.get(i).getText().getHeight() / 1.8f) + offset, 0);
                    // The active flag is what isSelectLevel checks before accepting a click.
                    buttons.get(i).activateButton();
                } else {
                    //Disabled.
                    buttons.get(i).getButton().setImage(app.getAssetManager(), "Textures/lv_Button_gray.png", true);
                    buttons.get(i).getButton().setPosition(app.getCamera().getWidth() * screen + ((((app.getCamera().getWidth() - (380 * scale)) / 4) * column) + (148 * scale)), app.getCamera().getHeight() - (((app.getCamera().getHeight() - 84) / 3.5f) * (row + 1)) - 64);
                    BitmapText text = buttons.get(i).getText();
                    float f = buttons.get(i).getButton().getLocalTranslation().x + (buttons.get(i).getButton().getLocalScale().x / 2) - (buttons.get(i).getText().getLineWidth() / 1.8f) - offset;
                    float f2 = buttons.get(i).getButton().getLocalTranslation().y + (buttons.get(i).getButton().getLocalScale().y / 2);
                    text.setLocalTranslation(f, f2 + (buttons.get(i).getText().getHeight() / 1.8f) + offset, 0);
                    // Gray levels are still positioned and attached but isSelectLevel rejects
                    // them.
                    buttons.get(i).deactivateButton();
                }
            } else {
                //Enabled.
                buttons.get(i).getButton().setImage(app.getAssetManager(), "Textures/lv_Button.png", true);
                buttons.get(i).getButton().setPosition(app.getCamera().getWidth() * screen + ((((app.getCamera().getWidth() - (380 * scale)) / 4) * column) + (148 * scale)), app.getCamera().getHeight() - (((app.getCamera().getHeight() - 84) / 3.5f) * (row + 1)) - 64);
                BitmapText text = buttons.get(i).getText();
                float f = buttons.get(i).getButton().getLocalTranslation().x + (buttons.get(i).getButton().getLocalScale().x / 2) - (buttons.get(i).getText().getLineWidth() / 1.8f) - offset;
                float f2 = buttons.get(i).getButton().getLocalTranslation().y + (buttons.get(i).getButton().getLocalScale().y / 2);
                text.setLocalTranslation(f, f2 + (buttons.get(i).getText().getHeight() / 1.8f) + offset, 0);

                //Image of medal
                if (fileData[i] == 1) {
                    buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/bronze_icon.png", true);
                } else if (fileData[i] == 2) {
                    buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/silver_icon.png", true);
                } else if (fileData[i] == 3) {
                    buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/gold_icon.png", true);
                } else {
                    buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/ghost.png", true);
                }
                buttons.get(i).getMedal().setPosition((62) + buttons.get(i).getButton().getLocalTranslation().x, buttons.get(i).getButton().getLocalTranslation().y + (8));

                buttons.get(i).activateButton();
            }
            // Runs for every level after the branch, so the medal texture and its scaled position
            // always end up coming from here; values outside 1 to 3 get the ghost texture.
            if (fileData[i] == 1) {
                buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/bronze_icon.png", true);
            } else if (fileData[i] == 2) {
                buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/silver_icon.png", true);
            } else if (fileData[i] == 3) {
                buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/gold_icon.png", true);
            } else {
                buttons.get(i).getMedal().setImage(app.getAssetManager(), "Textures/ghost.png", true);
            }
            // The medal sits 62 × scale right of and 8 × scale above the button's lower-left
            // corner.
            buttons.get(i).getMedal().setPosition((62 * scale) + buttons.get(i).getButton().getLocalTranslation().x, buttons.get(i).getButton().getLocalTranslation().y + (8 * scale));

            i++;
            column++;
        }

        //Attach the buttons (gui node).
        MemoryObjects.tmpA = buttons.getFirst().getButton().getLocalTranslation().x;
        for (LevelButton l : buttons) {
            l.getButton().setLocalTranslation(l.getButton().getLocalTranslation().getX() + (screenTossTotal - MemoryObjects.tmpA), l.getButton().getLocalTranslation().getY(), 0);
            // Dynamic culling lets buttons on pages outside the view be skipped while rendering.
            l.getButton().setCullHint(Spatial.CullHint.Dynamic);
            app.getGuiNode().attachChild(l.getButton());
            l.getText().setLocalTranslation(l.getText().getLocalTranslation().getX() + (screenTossTotal - MemoryObjects.tmpA), l.getText().getLocalTranslation().getY(), 0);
            l.getText().setCullHint(Spatial.CullHint.Dynamic);
            app.getGuiNode().attachChild(l.getText());
            l.getMedal().setLocalTranslation(l.getMedal().getLocalTranslation().getX() + (screenTossTotal - MemoryObjects.tmpA), l.getMedal().getLocalTranslation().getY(), 0);
            l.getMedal().setCullHint(Spatial.CullHint.Dynamic);
            app.getGuiNode().attachChild(l.getMedal());
        }

    }

    /**
     * Stamps time on every call, enabled or not, restarting the one-second delay in doneWaiting.
     * Enabling stores file, rebuilds the grid and attaches background, frame, title, the shared
     * GUI decorations and controls; disabling attaches nothing and only clears the state flag.
     */
    public void setEnabled(boolean enabled, int[] file) {
        time = System.currentTimeMillis();
        if (enabled) {
            app.getViewPort().setBackgroundColor(ColorRGBA.White);
            app.getGuiNode().attachChild(backWhite);
            fileData = file;
            menuLevelSelect();
            app.getGuiNode().attachChild(leftBorder);
            app.getGuiNode().attachChild(rightBorder);
            app.getGuiNode().attachChild(topBorder);
            app.getGuiNode().attachChild(levelSelectTitle);
            // The brush images are pinned to the bottom corners, 10 × scale pixels past the edges,
            // the right one 244 × scale in from the right.
            GUI.brushImage1.setPosition(scale*-10, scale*-10);
            GUI.brushImage2.setPosition(app.getCamera().getWidth() - (244 * scale), scale*-10);
            app.getGuiNode().attachChild(GUI.brushImage1);
            app.getGuiNode().attachChild(GUI.brushImage2);
            app.getGuiNode().attachChild(GUI.cloudImage1);
            app.getGuiNode().attachChild(GUI.cloudImage2);
            app.getGuiNode().attachChild(backButton);
            app.getGuiNode().attachChild(leftButton);
            app.getGuiNode().attachChild(rightButton);

        }
        super.setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Returns true for the first button passing every check and records its name in level.
     * containsGui drops buttons on pages slid out of view, and doneWaiting blocks picks during the
     * first second after enabling.
     */
    public boolean isSelectLevel(float x, float y) {
        for (LevelButton l : buttons) {
            if (doneWaiting() && Utilities.ifGUISelected(l.getButton(), x, y, 3) && app.getCamera().containsGui(l.getButton().getModelBound()) && l.isActive()) {
                level = l.getButton().getName();
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike level picks, the back button is not held back by doneWaiting.
     */
    public boolean backClick(float x, float y) {
        return Utilities.ifGUISelected(backButton, x, y, 30);
    }

    public String getLevelSelect() {
        return level;
    }

    /**
     * Only starts a slide when none is running. A positive delta returns to the previous screen
     * and moves the grid right, a negative one goes to the next screen and moves it left, and zero
     * does nothing. The target, one camera width from the first button's current x, is also kept
     * in screenTossTotal so a later rebuild stays on that page.
     */
    public void toss(float delta) {
        if (direction == 0) { //no direction, means no movement
            if (screens > 0 && delta > 0) {
                screens--;
                direction = 1;
                buttonTossPos = buttons.getFirst().getButton().getLocalTranslation().x + app.getCamera().getWidth();
                screenTossTotal = buttonTossPos;
            }
            if (screens < maxScreens && delta < 0) {
                screens++;
                direction = 2;
                buttonTossPos = buttons.getFirst().getButton().getLocalTranslation().x - app.getCamera().getWidth();
                screenTossTotal = buttonTossPos;
            }
        }
    }
    
    /**
     * Restores the fixed frame to its initialize layout using the already scaled sizes; level
     * buttons are left where they are.
     */
    public void reset() {
        backWhite.setPosition(0, 0);

        topBorder.setPosition(0, app.getCamera().getHeight() - borderHeight);

        leftBorder.setPosition(0, 0);

        rightBorder.setPosition(app.getCamera().getWidth() - borderWidth, 0);

        levelSelectTitle.setPosition((app.getCamera().getWidth() / 2) - (levelSelectTitle.getLocalScale().x / 2), app.getCamera().getHeight() - levelSelectPadding);

        backButton.setPosition(backPadding, app.getCamera().getHeight() - (backButtonwh + arrowPadding));

        leftButton.setPosition(arrowPadding, (app.getCamera().getHeight() / 2) - (arrowHeight / 2));

        rightButton.setPosition(app.getCamera().getWidth() - (arrowWidth + arrowPadding), (app.getCamera().getHeight() / 2) - (arrowHeight / 2));

    }
    
    /**
     * True while update is still sliding the grid.
     */
    public Boolean isTossing() {
        if (direction != 0) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * True only when enabled and more than 1000 ms have passed since the last setEnabled(boolean,
     * int[]) call.
     */
    public Boolean doneWaiting() {
        if (isEnabled() && (System.currentTimeMillis() - time) > 1000) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void update(float tpf) {

        if (isEnabled() && initialized) {

            // On the first and last screens the matching arrow shows the ghost texture, so an
            // arrow appears only where a screen can be reached.
            if (screens == 0) {
                leftButton.setImage(app.getAssetManager(), "Textures/ghost.png", true);
            } else {
                leftButton.setImage(app.getAssetManager(), "Textures/left_arrow_level.png", true);
            }
            if (screens == maxScreens) {
                rightButton.setImage(app.getAssetManager(), "Textures/ghost.png", true);
            } else {
                rightButton.setImage(app.getAssetManager(), "Textures/right_arrow_level.png", true);
            }

            // The angle wraps to 0 once it passes 360 rather than subtracting the excess.
            angle += speed * tpf;
            if (angle > 360f) {
                angle = 0;
            }

            // Arrows swing up to pixelShift pixels in opposite directions around their rest
            // positions; the back button's uniform scale pulses by pixelShift - 4, one pixel at
            // scale 1, at 1.5 times the arrow rate.
            leftButton.setLocalTranslation(arrowPadding + (pixelShift * (float) Math.sin(Math.toRadians(angle))), leftButton.getLocalTranslation().y, leftButton.getLocalTranslation().z);
            rightButton.setLocalTranslation((app.getCamera().getWidth() - arrowWidth - arrowPadding) - (pixelShift * (float) Math.sin(Math.toRadians(angle))), rightButton.getLocalTranslation().y, rightButton.getLocalTranslation().z);
            backButton.setLocalScale(backButtonwh - (pixelShift - 4) * (float) Math.sin(Math.toRadians(angle * 1.5f)));

            // Each frame moves every button, label and medal by width / 16 regardless of tpf, so a
            // page takes 16 frames, 50 pixels a frame on an 800-wide camera; the frame after the
            // first button reaches the target clears direction.
            if (direction == 1) {
                if (buttons.getFirst().getButton().getLocalTranslation().getX() < buttonTossPos) {
                    for (LevelButton l : buttons) {
                        l.getButton().setLocalTranslation(l.getButton().getLocalTranslation().getX() + (float) (app.getCamera().getWidth() / (Math.pow(2, 4))), l.getButton().getLocalTranslation().getY(), 0);
                        l.getText().setLocalTranslation(l.getText().getLocalTranslation().getX() + (float) (app.getCamera().getWidth() / (Math.pow(2, 4))), l.getText().getLocalTranslation().getY(), 0);
                        l.getMedal().setLocalTranslation(l.getMedal().getLocalTranslation().getX() + (float) (app.getCamera().getWidth() / (Math.pow(2, 4))), l.getMedal().getLocalTranslation().getY(), 0);
                    }
                } else {
                    direction = 0;
                }
            }
            // Mirrors the rightward slide, stopping once the first button is at or left of the
            // target.
            if (direction == 2) {
                if (buttons.getFirst().getButton().getLocalTranslation().getX() > buttonTossPos) {
                    for (LevelButton l : buttons) {
                        l.getButton().setLocalTranslation(l.getButton().getLocalTranslation().getX() - (float) (app.getCamera().getWidth() / (Math.pow(2, 4))), l.getButton().getLocalTranslation().getY(), 0);
                        l.getText().setLocalTranslation(l.getText().getLocalTranslation().getX() - (float) (app.getCamera().getWidth() / (Math.pow(2, 4))), l.getText().getLocalTranslation().getY(), 0);
                        l.getMedal().setLocalTranslation(l.getMedal().getLocalTranslation().getX() - (float) (app.getCamera().getWidth() / (Math.pow(2, 4))), l.getMedal().getLocalTranslation().getY(), 0);
                    }
                } else {
                    direction = 0;
                }
            }
        }
    }
}
