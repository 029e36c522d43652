/*
 * Checks how BlockParameterControl decides whether a contact may play a sound and which of three
 * sounds it picks. The control sits on a node whose rigid body has a mass of 2. Each test sets the
 * control's velocity first, then calls canPlaySound with an impulse and a contact type, then reads
 * whichSound. The control keeps what it saw between calls, so the order of the calls is part of
 * each test.
 */
package ixvidex;

import com.jme3.bullet.collision.shapes.BoxCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.math.Vector3f;
import com.jme3.scene.Node;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** When a block's contact plays a sound, and which one. */
public class BlockParameterControlTest {

    BlockParameterControl control;

    @Before
    public void aBlockOfMassTwo() {
        Node block = new Node("Basic");
        block.addControl(new RigidBodyControl(new BoxCollisionShape(new Vector3f(1, 1, 1)), 2));
        control = new BlockParameterControl();
        block.addControl(control);
    }

    @Test
    public void onlyARisingImpulseAtSpeedPlaysASound() {
        // A downward speed of 2.9 is refused and 3 is accepted, so the speed threshold lies
        // between those two values.
        control.setVelocity(new Vector3f(0, -2.9f, 0));
        assertFalse("too slow", control.canPlaySound(10, BlockFactory.BLOCKTYPELIST.SOLID));
        control.setVelocity(new Vector3f(0, -3f, 0));
        assertTrue(control.canPlaySound(12, BlockFactory.BLOCKTYPELIST.SOLID));
        // Repeating impulse 14 on the same contact type is refused: first because the sound has
        // already started, then because the impulse is no longer rising.
        assertFalse("already sounding", control.canPlaySound(14, BlockFactory.BLOCKTYPELIST.SOLID));
        assertFalse("not rising", control.canPlaySound(14, BlockFactory.BLOCKTYPELIST.SOLID));
        // A different contact type is accepted even at the lower impulse of 5, which shows the
        // rising check restarts per type.
        assertTrue("a new kind of contact starts over", control.canPlaySound(5, BlockFactory.BLOCKTYPELIST.BLOCK));
    }

    @Test
    public void theImpulsePerMassPicksHighMediumOrLow() {
        control.setVelocity(new Vector3f(3, 0, 0));
        control.canPlaySound(12, BlockFactory.BLOCKTYPELIST.SOLID);
        // With the body's mass of 2, impulses 12, 8 and 4 give sounds 1, 2 and 3, from high to
        // low.
        assertEquals(1, control.whichSound());
        control.canPlaySound(8, BlockFactory.BLOCKTYPELIST.BLOCK);
        assertEquals(2, control.whichSound());
        control.canPlaySound(4, BlockFactory.BLOCKTYPELIST.BASIC);
        assertEquals(3, control.whichSound());
        control.canPlaySound(1, BlockFactory.BLOCKTYPELIST.NONE);
        // An impulse of 1 on type NONE leaves the pending low sound in place, so it is read once
        // and the next read returns -1.
        assertEquals("one low sound after an impact", 3, control.whichSound());
        assertEquals(-1, control.whichSound());
    }
}
