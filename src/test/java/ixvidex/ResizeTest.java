package ixvidex;

import com.jme3.system.lwjgl.LwjglWindow;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.Assert.assertEquals;

/** Job 19: a resized window (a turned phone) lays the screens out again. */
public class ResizeTest {

    @Test
    public void theMainMenuFollowsANewWindowSize() {
        Main app = Game.start();
        float before = Game.on(() -> app.mainMenu.start.getLocalTranslation().x + app.mainMenu.start.getLocalScale().x / 2);
        assertEquals(640f, before, 1f);
        Game.run(() -> GLFW.glfwSetWindowSize(((LwjglWindow) app.getContext()).getWindowHandle(), 720, 1000));
        Game.waitFor(() -> app.getCamera().getWidth() == 720, 10);
        Game.sleep(200);
        float after = Game.on(() -> app.mainMenu.start.getLocalTranslation().x + app.mainMenu.start.getLocalScale().x / 2);
        assertEquals(360f, after, 1f);
    }
}
