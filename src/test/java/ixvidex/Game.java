package ixvidex;

import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.input.event.TouchEvent;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;

import com.jme3.bullet.objects.PhysicsRigidBody;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.Assert.fail;

/**
 * Test helper: starts the real game once per JVM the way the phone stand-in does, and runs
 * everything that touches it on the game's own thread.
 */
class Game {

    static Main app;

    /** Starts the game and waits for the main menu. */
    static Main start() {
        // Started only once per JVM; later calls reuse the same app.
        if (app == null) {
            app = Phone.start();
            waitFor(() -> Main.gameMode == 2 && app.mainMenu.isEnabled() && app.mainMenu.doneWaiting(), 60);
        }
        return app;
    }

    static <T> T on(Callable<T> work) {
        try {
            // Blocks the test thread until the work has run on the game thread, up to 60 seconds.
            return app.enqueue(work).get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Unwraps the execution error, so an assertion failing on the game thread is reported
            // as its cause.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    static void run(Runnable work) {
        on(() -> {
            work.run();
            return true;
        });
    }

    /** Waits, checking on the game's thread, until the condition holds. */
    static void waitFor(BooleanSupplier condition, int seconds) {
        // Computed as long; the deadline is checked in 50 ms polls.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // The condition itself runs on the game thread, so it sees a consistent frame.
            if (on(condition::getAsBoolean)) {
                return;
            }
            sleep(50);
        }
        fail("timed out waiting");
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A finger taps the point: down, up, tap, as the phone stand-in sends them. */
    static void tap(float x, float y) {
        run(() -> {
            // All three events go in one queued task, so no frame runs between them.
            Phone.touch(TouchEvent.Type.DOWN, x, y, 0, 0);
            Phone.touch(TouchEvent.Type.UP, x, y, 0, 0);
            Phone.touch(TouchEvent.Type.TAP, x, y, 0, 0);
        });
    }

    /** Taps the middle of the picture of that name on the screen. */
    static void tap(String name) {
        tap(on(() -> app.getGuiNode().getChild(name)));
    }

    /** Taps the middle of a GUI picture. */
    static void tap(Spatial picture) {
        // GUI pictures here are sized by their scale, so translation plus half the scale is the
        // centre.
        float[] at = on(() -> new float[]{
            picture.getLocalTranslation().x + picture.getLocalScale().x / 2,
            picture.getLocalTranslation().y + picture.getLocalScale().y / 2});
        tap(at[0], at[1]);
    }

    /** The name of the texture a GUI picture shows. */
    static String image(Spatial picture) {
        return on(() -> ((com.jme3.scene.Geometry) picture).getMaterial().getTextureParam("Texture")
                .getTextureValue().getKey().getName());
    }

    /** A finger swipes from one point to another in a few moves. */
    static void swipe(float x, float y, float toX, float toY) {
        run(() -> {
            Phone.touch(TouchEvent.Type.DOWN, x, y, 0, 0);
            // Three equal steps, each MOVE carrying its step as the delta.
            float dx = (toX - x) / 3, dy = (toY - y) / 3;
            for (int i = 1; i <= 3; i++) {
                Phone.touch(TouchEvent.Type.MOVE, x + dx * i, y + dy * i, dx, dy);
            }
            Phone.touch(TouchEvent.Type.UP, toX, toY, 0, 0);
        });
    }

    /** Skips the flyby of the level being loaded, as a finger does. */
    static void skipFlyby() {
        // a level played again skips its flyby by itself
        waitFor(() -> Main.gameMode == 4 || Main.gameMode == 3.5f && app.fly.isEnabled() && app.fly.canDeactivate(), 30);
        // Already in mode 4 means the flyby skipped itself, so no tap is needed.
        if (Main.gameMode != 4) {
            tap(640, 360);
            waitFor(() -> Main.gameMode == 4, 30);
        }
    }

    /** Knocks every target block of the level onto the ground, and waits for the finish screen. */
    static void knockOffEveryBlock() {
        run(() -> {
            // x goes up by 5 before each use, from 35, so the blocks land apart just above the
            // ground.
            float x = 30;
            for (Spatial s : app.getRootNode().getChildren()) {
                if ("Block".equals(s.getName())) {
                    RigidBodyControl body = s.getControl(RigidBodyControl.class);
                    body.setPhysicsLocation(new Vector3f(x += 5, -4, 30));
                    body.activate();
                }
            }
        });
        waitFor(() -> app.finishAppState.isEnabled() && app.finishAppState.isDone(), 20);
    }

    /** Leaves the menus and starts the level's loading screen, as tapping its button does. */
    static void loadLevel(String lv) {
        start();
        run(() -> {
            // Does what the level button does: menus off, screen and scene emptied, mode 3.25 for
            // loading.
            app.mainMenu.setEnabled(false);
            app.levelSelect.setEnabled(false);
            app.getGuiNode().detachAllChildren();
            app.getRootNode().detachAllChildren();
            app.currentLv = lv;
            Main.gameMode = 3.25f;
            app.loadingLevelAppState.setEnabled(true, lv);
        });
    }

    /** From the main menu into a level's game screen, past the flyby. */
    static void playLevel(String lv) {
        loadLevel(lv);
        skipFlyby();
    }

    /** What stands in the scene after building; the scene and the flyby are taken down again at once. */
    static List<Spatial> builtAndCleared(Runnable build) {
        return on(() -> {
            app.getRootNode().detachAllChildren();
            build.run();
            List<Spatial> built = new ArrayList<>(app.getRootNode().getChildren());
            // Every body leaves the physics space, so the next build starts empty.
            for (PhysicsRigidBody body : app.bulletAppState.getPhysicsSpace().getRigidBodyList()) {
                app.bulletAppState.getPhysicsSpace().remove(body);
            }
            app.getRootNode().detachAllChildren();
            // Stopped so the flyby queued by the build does not move the camera.
            app.fly.setEnabled(false);
            return built;
        });
    }

    /** The medal pictures of level select, in level order. */
    static List<Spatial> medals() {
        return on(() -> app.getGuiNode().getChildren().stream()
                .filter(s -> "lvmedal".equals(s.getName())).collect(Collectors.toList()));
    }
}
