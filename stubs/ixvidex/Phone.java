/*
 * STAND-IN for the phone that hosts the game (a device, not rebuilt here). It does the host's
 * part on a desktop: creates Main and starts it on a phone-sized screen, turns the mouse into the
 * touch screen (left button = one finger, wheel = pinch), opens the store links the main menu
 * asks for, and tells the game it was paused when the window loses focus.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.input.RawInputListener;
import com.jme3.input.event.JoyAxisEvent;
import com.jme3.input.event.JoyButtonEvent;
import com.jme3.input.event.KeyInputEvent;
import com.jme3.input.event.MouseButtonEvent;
import com.jme3.input.event.MouseMotionEvent;
import com.jme3.input.event.TouchEvent;
import com.jme3.system.AppSettings;

import java.util.logging.Level;

public class Phone extends AbstractAppState implements RawInputListener {

    // a release within this many pixels of its press is a tap
    static final float TAP_SLOP = 10f;

    float lastX, lastY, downX, downY;
    boolean down;

    public static void main(String[] args) {
        start();
    }

    /** Creates Main as the phone's host does, makes it Main.app and starts it. */
    static Main start() {
        java.util.logging.Logger.getLogger("").setLevel(Level.SEVERE);
        Main.app = new Main() {
            @Override
            public void loseFocus() {
                super.loseFocus();
                // the app went to the background
                if (pause != null) {
                    pause.andriodPaused = true;
                }
            }
        };
        AppSettings settings = new AppSettings(true);
        settings.setResolution(1280, 720);
        settings.setTitle("ixvidex");
        Main.app.setSettings(settings);
        Main.app.setShowSettings(false);
        Main.app.getStateManager().attach(new Phone());
        Main.app.start();
        return Main.app;
    }

    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        super.initialize(stateManager, app);
        app.getInputManager().addRawInputListener(this);
    }

    /** The launcher's part: polls the main menu's store requests each frame. */
    @Override
    public void update(float tpf) {
        MainMenuAppState menu = Main.app.mainMenu;
        if (menu == null) {
            return;
        }
        if (menu.rateEnable && menu.doneWaitingLauncher()) {
            Store.open(MarketLinks.getStoreRateLink());
            menu.rateEnable = false;
        }
        if (menu.ifBuy() && menu.doneWaitingLauncher()) {
            Store.open(MarketLinks.getBuyLink());
            menu.resetBuy();
        }
    }

    /** Hands a touch to the game the way its "Touch" mapping would, pointer 0. */
    static void touch(TouchEvent.Type type, float x, float y, float dx, float dy) {
        TouchEvent evt = new TouchEvent(type, x, y, dx, dy);
        evt.setPointerId(0);
        Main.app.onTouch("Touch", evt, Main.app.getTimer().getTimePerFrame());
    }

    @Override
    public void onMouseButtonEvent(MouseButtonEvent evt) {
        if (evt.getButtonIndex() != 0) {
            return;
        }
        float x = evt.getX(), y = evt.getY();
        if (evt.isPressed()) {
            down = true;
            downX = lastX = x;
            downY = lastY = y;
            touch(TouchEvent.Type.DOWN, x, y, 0, 0);
        } else if (down) {
            down = false;
            touch(TouchEvent.Type.UP, x, y, x - lastX, y - lastY);
            if (Math.abs(x - downX) < TAP_SLOP && Math.abs(y - downY) < TAP_SLOP) {
                touch(TouchEvent.Type.TAP, x, y, 0, 0);
            }
        }
    }

    @Override
    public void onMouseMotionEvent(MouseMotionEvent evt) {
        float x = evt.getX(), y = evt.getY();
        if (evt.getDeltaWheel() != 0) {
            touch(TouchEvent.Type.SCALE_START, x, y, 0, 0);
            TouchEvent pinch = new TouchEvent(TouchEvent.Type.SCALE_MOVE, x, y, 0, 0);
            pinch.setDeltaScaleSpan(evt.getDeltaWheel());
            Main.app.onTouch("Touch", pinch, Main.app.getTimer().getTimePerFrame());
        } else if (down) {
            touch(TouchEvent.Type.MOVE, x, y, x - lastX, y - lastY);
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public void beginInput() {
    }

    @Override
    public void endInput() {
    }

    @Override
    public void onJoyAxisEvent(JoyAxisEvent evt) {
    }

    @Override
    public void onJoyButtonEvent(JoyButtonEvent evt) {
    }

    @Override
    public void onKeyEvent(KeyInputEvent evt) {
    }

    @Override
    public void onTouchEvent(TouchEvent evt) {
    }
}
