package ixvidex;

import com.jme3.system.lwjgl.LwjglWindow;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.Assert.assertEquals;

/** A resized window (a turned phone) lays the screens out again. */
public class ResizeTest {

    @Test
    public void theMainMenuFollowsANewWindowSize() {
        Main app = Game.start();
        // Start rests at x 640, the middle of the 1280-wide window.
        assertEquals(640f, restCentreOfStart(app), 1f);
        // The GLFW call runs on the game thread, which owns the window.
        Game.run(() -> GLFW.glfwSetWindowSize(((LwjglWindow) app.getContext()).getWindowHandle(), 720, 1000));
        Game.waitFor(() -> app.getCamera().getWidth() == 720, 10);
        // A short extra wait after the camera width changes, before the layout is read.
        Game.sleep(200);
        // At 720 wide, Start's rest centre is 360, and menuHolder is centred at half of the new
        // height of 1000.
        assertEquals(360f, restCentreOfStart(app), 1f);
        assertEquals(500f, Game.on(() -> app.mainMenu.menuHolder.getLocalTranslation().y + app.mainMenu.menuHolder.getLocalScale().y / 2), 1f);
    }

    /** The idle swing moves Start around iniPos, the x it was laid out at, so that is read instead. */
    private static float restCentreOfStart(Main app) {
        return Game.on(() -> app.mainMenu.iniPos + app.mainMenu.start.getLocalScale().x / 2);
    }
}
