/*
 * Starts level 6 once for the whole class and hands Main.collision hand-built physics events
 * between blocks. The checks cover removal of a grounded block with a star, nitro ignition at an
 * impact threshold, and a pop block leaving the physics space. Test blocks come from the game's
 * own make methods and are read back through MemoryObjects.objectA. They are placed high above the
 * level so nothing else touches them. Scene and physics work runs through Game.run or Game.on.
 */
package ixvidex;

import com.bulletphysics.collision.narrowphase.ManifoldPoint;
import com.jme3.bullet.collision.PhysicsCollisionEvent;
import com.jme3.bullet.collision.shapes.SphereCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.math.Vector3f;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Blocks in the physics space, and what Main.collision makes of their contacts. */
public class BlocksTest {

    static Main app;

    @BeforeClass
    public static void playLevelSix() {
        Game.playLevel("lv6");
        app = Game.app;
    }

    static long stars() {
        // Counts root children whose names start with "star" and skips unnamed ones, so the tests
        // can see exactly one star being added.
        return app.getRootNode().getChildren().stream()
                .filter(s -> s.getName() != null && s.getName().startsWith("star")).count();
    }

    static void collide(Spatial a, Spatial b) {
        // The argument order decides which body is the event's first object and which is the
        // second, and the tests call it both ways. The empty ManifoldPoint carries no contact
        // data.
        app.collision(new PhysicsCollisionEvent(PhysicsCollisionEvent.TYPE_PROCESSED,
                a.getControl(RigidBodyControl.class), b.getControl(RigidBodyControl.class), new ManifoldPoint()));
    }

    /** A block made by the game's own factory, far above the level. */
    static Spatial made(Runnable factory) {
        // The factory is expected to leave its new block in MemoryObjects.objectA, which is read
        // straight after it runs.
        factory.run();
        return MemoryObjects.objectA;
    }

    @Test
    public void aBlockKnockedOffFallsToTheGroundAndIsRemovedWithAStar() {
        int blocks = app.blockNum;
        Spatial block = Game.on(() -> app.getRootNode().getChild("Block"));
        Game.run(() -> {
            // Moves the level's block below ground level at (30,-4,30) and wakes it, so the
            // physics step carries it onto the ground.
            block.getControl(RigidBodyControl.class).setPhysicsLocation(new Vector3f(30, -4, 30));
            block.getControl(RigidBodyControl.class).activate();
        });
        // A one-element array lets the lambda record the result, and the |= keeps a sighting true
        // once it has been seen. The star must appear within 5 units of (30,-5,30) after the block
        // has left the scene.
        boolean[] star = new boolean[1];
        Game.waitFor(() -> {
            star[0] |= block.getParent() == null && app.getRootNode().getChildren().stream()
                    .anyMatch(s -> s.getName().startsWith("star") && s.getLocalTranslation().distance(new Vector3f(30, -5, 30)) < 5);
            return star[0];
        }, 10);
        assertEquals(blocks - 1, app.blockNum);
    }

    @Test
    public void aBlockOnTheGroundIsRemovedOnce() {
        Game.run(() -> {
            Spatial ground = app.getRootNode().getChild("Ground");
            Spatial block = made(() -> app.makeBlock(new Vector3f(0, 200, 0), new Vector3f(1, 1, 1)));
            // The test counts the new block itself before taking the total, so the drop checked
            // below belongs to this block.
            app.blockNum++;
            int blocks = app.blockNum;
            long before = stars();
            collide(block, ground);
            // The same contact is reported in both orders, yet the count falls by one and one star
            // appears, so a block is removed only once.
            collide(ground, block);
            assertEquals(blocks - 1, app.blockNum);
            assertEquals(before + 1, stars());
            assertNull(block.getParent());
        });
    }

    @Test
    public void nitroGoesOffAtAnImpactOfFiftyTwoAndNotBelow() {
        Game.run(() -> {
            Spatial nitro = made(() -> app.makeNitroBlock(new Vector3f(0, 300, 0), new Vector3f(1, 1, 1)));
            Spatial basic = made(() -> app.makeBasicBlock(new Vector3f(0, 303, 0), new Vector3f(1, 1, 1)));
            // impact = speed x mass (2) / the nitro's scale x by y (1)
            basic.getControl(BlockParameterControl.class).setVelocity(new Vector3f(0, -25.9f, 0));
            // 25.9 x 2 / 1 = 51.8 is under 52, so the nitro keeps its name.
            collide(nitro, basic);
            assertEquals("Nitro", nitro.getName());
            basic.getControl(BlockParameterControl.class).setVelocity(new Vector3f(0, -26f, 0));
            // 26 x 2 / 1 = 52 reaches the threshold and renames the nitro to NitroActive.
            collide(nitro, basic);
            assertEquals("NitroActive", nitro.getName());

            // the same rule with the nitro second: over its scale x by y (2), not x by z (1)
            Spatial tall = made(() -> app.makeNitroBlock(new Vector3f(0, 350, 0), new Vector3f(1, 2, 1)));
            basic.getControl(BlockParameterControl.class).setVelocity(new Vector3f(0, -51.9f, 0));
            // 51.9 x 2 / 2 = 51.9, so the tall nitro stays put.
            collide(basic, tall);
            assertEquals("Nitro", tall.getName());
            basic.getControl(BlockParameterControl.class).setVelocity(new Vector3f(0, -52f, 0));
            // 52 x 2 / 2 = 52 sets it off.
            collide(basic, tall);
            assertEquals("NitroActive", tall.getName());
        });
    }

    @Test
    public void aPopHitByTheBallLeavesPhysicsOnce() {
        Game.run(() -> {
            Spatial pop = made(() -> app.makePopBlock(new Vector3f(0, 400, 0), new Vector3f(1, 1, 1)));
            // The ball is never attached to the scene or the physics space. Only its name and its
            // body reach the event.
            Node ball = new Node("Ball");
            ball.addControl(new RigidBodyControl(new SphereCollisionShape(1), 1));
            RigidBodyControl body = pop.getControl(RigidBodyControl.class);
            assertTrue(app.bulletAppState.getPhysicsSpace().getRigidBodyList().contains(body));
            collide(ball, pop);
            assertEquals("PopGo", pop.getName());
            assertFalse(app.bulletAppState.getPhysicsSpace().getRigidBodyList().contains(body));
            // A second contact in the reverse order leaves the name PopGo, so the pop reacts once.
            collide(pop, ball);
            assertEquals("PopGo", pop.getName());
        });
    }
}
