/*
 * Builds a centred pause menu (a background picture plus Back, Restart and Quit buttons, each with
 * a centred text label) and shows or hides it on the application's GUI node. setFont must be
 * called before the state initializes, because initialize reads the font's character set to size
 * each label. initialize scales and places everything once; activateMenu and deactivateMenu attach
 * and detach those same objects and flip the isActive flag; reset re-centres them for the current
 * camera size.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

public class PauseMenu extends AbstractAppState {

    private SimpleApplication app;
    private Picture pauseMenu, backButton, restartButton, quitButton;
    private BitmapText backTxt, restartTxt, quitTxt;
    private BitmapFont font;
    /**
     * Base sizes in pixels, scaled up once in initialize on wide screens.
     */
    private float MENU_WIDTH = 450, MENU_HEIGHT = 305.1f, BUTTON_WIDTH = 175, BUTTON_HEIGHT = 59.5f;
    float fontSize = 1.3f, padding = 10, pausewh = 64, paddingPause = 70;
    private boolean isActive = false;
    public boolean andriodPaused = false;

    public PauseMenu() {
    }

    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        this.initialized = true;
        this.app = (SimpleApplication) app;

        // Scale is the camera width relative to 800 pixels, divided by 1.3; for a 1280-wide camera
        // that is 1.6 / 1.3 ≈ 1.23, so the menu width becomes about 554. Only values above 1 are
        // applied, so narrow screens keep the base sizes rather than shrinking.
        float scale = (app.getCamera().getWidth() / 800f) / 1.3f;
        if (scale > 1) {
            MENU_HEIGHT *= scale;
            MENU_WIDTH *= scale;
            fontSize *= scale;
            padding *= scale;
            pausewh *= scale;
            paddingPause *= scale;
            BUTTON_HEIGHT *= scale;
            BUTTON_WIDTH *= scale;
        }

        // Initialize the menu picture
        pauseMenu = new Picture("pauseMenu");
        pauseMenu.setImage(app.getAssetManager(), "Textures/loading_menu.png", true);
        pauseMenu.setHeight(MENU_HEIGHT);
        pauseMenu.setWidth(MENU_WIDTH);

        pauseMenu.setPosition((app.getCamera().getWidth() / 2) - (MENU_WIDTH / 2),
                (app.getCamera().getHeight() / 2) - (MENU_HEIGHT / 2));

        backButton = new Picture("back");
        backButton.setImage(app.getAssetManager(), "Textures/return.png", true);
        backButton.setHeight(BUTTON_HEIGHT);
        backButton.setWidth(BUTTON_WIDTH);
        // The bottom edge sits padding above the top of the centred Restart button, leaving a gap
        // of padding between them.
        backButton.setPosition((app.getCamera().getWidth() / 2) - (BUTTON_WIDTH / 2),
                (app.getCamera().getHeight() / 2) + (BUTTON_HEIGHT / 2) + padding);

        backTxt = new BitmapText(font, false);
        backTxt.setSize(font.getCharSet().getRenderedSize() * fontSize);
        backTxt.setColor(ColorRGBA.Black);
        backTxt.setText("Back");
        backTxt.setName("backtxt");
        // Centres the label roughly on the button: half the button width minus the line width
        // divided by 1.8, and half its height plus the text height divided by 1.8. The text height
        // is added because a BitmapText hangs down from its origin.
        backTxt.setLocalTranslation(
                backButton.getLocalTranslation().getX() + (BUTTON_WIDTH / 2) - backTxt.getLineWidth() / 1.8f,
                backButton.getLocalTranslation().getY() + (BUTTON_HEIGHT / 2) + backTxt.getHeight() / 1.8f, 0);

        restartButton = new Picture("Restart");
        restartButton.setImage(app.getAssetManager(), "Textures/restart.png", true);
        restartButton.setHeight(BUTTON_HEIGHT);
        restartButton.setWidth(BUTTON_WIDTH);
        // Restart is centred vertically on the screen; the other two buttons are laid out relative
        // to it.
        restartButton.setPosition((app.getCamera().getWidth() / 2) - (BUTTON_WIDTH / 2),
                (app.getCamera().getHeight() / 2) - (BUTTON_HEIGHT / 2));

        restartTxt = new BitmapText(font, false);
        restartTxt.setSize(font.getCharSet().getRenderedSize() * fontSize);
        restartTxt.setColor(ColorRGBA.Black);
        restartTxt.setText("Restart");
        restartTxt.setName("restatTxt");
        restartTxt.setLocalTranslation(
                restartButton.getLocalTranslation().getX() + (BUTTON_WIDTH / 2) - restartTxt.getLineWidth() / 1.8f,
                restartButton.getLocalTranslation().getY() + (BUTTON_HEIGHT / 2) + restartTxt.getHeight() / 1.8f, 0);

        quitButton = new Picture("Quit");
        quitButton.setImage(app.getAssetManager(), "Textures/quit.png", true);
        quitButton.setHeight(BUTTON_HEIGHT);
        quitButton.setWidth(BUTTON_WIDTH);
        // The top edge lands padding below Restart's bottom edge, because the bottom edge is one
        // button height below it.
        quitButton.setPosition((app.getCamera().getWidth() / 2) - (BUTTON_WIDTH / 2),
                (app.getCamera().getHeight() / 2) - (BUTTON_HEIGHT / 2) - BUTTON_HEIGHT - padding);

        quitTxt = new BitmapText(font, false);
        quitTxt.setSize(font.getCharSet().getRenderedSize() * fontSize);
        quitTxt.setColor(ColorRGBA.Black);
        quitTxt.setText("Quit");
        quitTxt.setName("quitTxt");
        quitTxt.setLocalTranslation(
                quitButton.getLocalTranslation().getX() + (BUTTON_WIDTH / 2) - quitTxt.getLineWidth() / 1.8f,
                quitButton.getLocalTranslation().getY() + (BUTTON_HEIGHT / 2) + quitTxt.getHeight() / 1.8f, 0);

    }

    /**
     * Places a square button paddingPause in from the top-right corner, at three quarters of
     * pausewh; getPauseButton later finds it on the GUI node by the name "pauseButton".
     */
    void setPauseButton() {
        GUI.makePlainButton("pauseButton", "Textures/pause_button.png", app.getCamera().getWidth() - paddingPause,
                app.getCamera().getHeight() - paddingPause, pausewh * 0.75f, pausewh * 0.75f);
    }

    /**
     * Attaches the same objects built in initialize, so it must not be called before the state has
     * initialized.
     */
    public void activateMenu() {
        isActive = true;
        app.getGuiNode().attachChild(pauseMenu);
        app.getGuiNode().attachChild(backButton);
        app.getGuiNode().attachChild(backTxt);

        app.getGuiNode().attachChild(restartButton);
        app.getGuiNode().attachChild(restartTxt);
        app.getGuiNode().attachChild(quitButton);
        app.getGuiNode().attachChild(quitTxt);

    }

    void deactivateMenu(Node GUINode) {
        isActive = false;
        app.getGuiNode().detachChild(pauseMenu);
        app.getGuiNode().detachChild(backButton);
        app.getGuiNode().detachChild(backTxt);
        app.getGuiNode().detachChild(restartButton);
        app.getGuiNode().detachChild(restartTxt);
        app.getGuiNode().detachChild(quitButton);
        app.getGuiNode().detachChild(quitTxt);

    }

    public void setFont(BitmapFont font) {
        this.font = font;
    }

    public boolean isActive() {
        return isActive;
    }

    Spatial getPauseButton() {
        // Looks the button up by name, so it returns null if setPauseButton has not put it on the
        // GUI node.
        return app.getGuiNode().getChild("pauseButton");
    }

    Spatial getReturnButton(Node GUINode) {
        // Returns the instance built in initialize, so a caller can compare a picked spatial
        // against it.
        return backButton;
    }

    Spatial getRestartButton(Node GUINode) {
        return restartButton;
    }

    Spatial getQuitButton(Node GUINode) {
        return quitButton;
    }

    /**
     * Repeats the placement maths from initialize with the current camera size. The sizes scaled
     * in initialize are kept unchanged, so only positions move, for example after the window is
     * resized.
     */
    public void reset() {
        pauseMenu.setPosition((app.getCamera().getWidth() / 2) - (MENU_WIDTH / 2),
                (app.getCamera().getHeight() / 2) - (MENU_HEIGHT / 2));
        backButton.setPosition((app.getCamera().getWidth() / 2) - (BUTTON_WIDTH / 2),
                (app.getCamera().getHeight() / 2) + (BUTTON_HEIGHT / 2) + padding);
        backTxt.setLocalTranslation(
                backButton.getLocalTranslation().getX() + (BUTTON_WIDTH / 2) - backTxt.getLineWidth() / 1.8f,
                backButton.getLocalTranslation().getY() + (BUTTON_HEIGHT / 2) + backTxt.getHeight() / 1.8f, 0);
        restartButton.setPosition((app.getCamera().getWidth() / 2) - (BUTTON_WIDTH / 2),
                (app.getCamera().getHeight() / 2) - (BUTTON_HEIGHT / 2));
        restartTxt.setLocalTranslation(
                restartButton.getLocalTranslation().getX() + (BUTTON_WIDTH / 2) - restartTxt.getLineWidth() / 1.8f,
                restartButton.getLocalTranslation().getY() + (BUTTON_HEIGHT / 2) + restartTxt.getHeight() / 1.8f, 0);
        quitButton.setPosition((app.getCamera().getWidth() / 2) - (BUTTON_WIDTH / 2),
                (app.getCamera().getHeight() / 2) - (BUTTON_HEIGHT / 2) - BUTTON_HEIGHT - padding);
        quitTxt.setLocalTranslation(
                quitButton.getLocalTranslation().getX() + (BUTTON_WIDTH / 2) - quitTxt.getLineWidth() / 1.8f,
                quitButton.getLocalTranslation().getY() + (BUTTON_HEIGHT / 2) + quitTxt.getHeight() / 1.8f, 0);

    }

}
