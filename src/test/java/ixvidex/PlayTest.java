package ixvidex;

import com.jme3.input.event.TouchEvent;
import com.jme3.scene.Spatial;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The joystick turns the camera, a pinch zooms, a tap aims, a swipe up throws. */
public class PlayTest {

    @Test
    public void padPinchTapAndSwipeUpPlayTheLevel() {
        Game.playLevel("lv6");
        Main app = Game.app;
        assertEquals("Textures/1.png", Game.image(Game.on(() -> app.getGuiNode().getChild("par"))));
        // throwOnes shows 0.png before the throw; the last line checks it shows 1.png after it.
        assertEquals("Textures/0.png", Game.image(app.throwOnes));

        // the pad: press on it and drag right, the camera turns while the finger stays
        Spatial pad = Game.on(() -> app.getGuiNode().getChild("circlePad"));
        // The pad's centre is its translation plus half its scale on each axis.
        float[] centre = Game.on(() -> new float[]{pad.getLocalTranslation().x + pad.getLocalScale().x / 2,
            pad.getLocalTranslation().y + pad.getLocalScale().y / 2});
        float angle = app.camAngle;
        Game.run(() -> {
            Phone.touch(TouchEvent.Type.DOWN, centre[0], centre[1], 0, 0);
            Phone.touch(TouchEvent.Type.MOVE, centre[0] + 70, centre[1], 70, 0);
        });
        // The finger is held for 300 ms so the camera turns over several frames before UP.
        Game.sleep(300);
        Game.run(() -> Phone.touch(TouchEvent.Type.UP, centre[0] + 70, centre[1], 0, 0));
        assertNotEquals(angle, app.camAngle, 0.001f);
        assertEquals(0, app.rotXMode);

        // a pinch outwards zooms in
        float zoom = app.zoom;
        Game.run(() -> {
            Phone.touch(TouchEvent.Type.SCALE_START, 640, 360, 0, 0);
            // The pinch goes straight to onTouch because Phone.touch cannot set a scale span; a
            // span of 120 outwards must lower zoom.
            TouchEvent pinch = new TouchEvent(TouchEvent.Type.SCALE_MOVE, 640, 360, 0, 0);
            pinch.setDeltaScaleSpan(120);
            app.onTouch("Touch", pinch, 0.016f);
        });
        assertTrue(app.zoom < zoom);

        // the first tap after the flyby starts play, the next one aims
        Game.tap(640, 360);
        Game.tap(640, 360);
        assertTrue(Game.on(() -> app.crosshair.exist()));

        // Input y grows upwards in jME, so going from 200 to 500 is a swipe up.
        Game.swipe(640, 200, 640, 500);
        assertEquals(1, app.toss);
        assertNotNull(Game.on(() -> app.getRootNode().getChild("Ball")));
        // the ball's random colour is its ambient colour, which the lighting shader uses only with material colours
        assertEquals(true, GameMaterial.getBallMaterial().getParam("UseMaterialColors").getValue());
        assertEquals("Textures/1.png", Game.image(app.throwOnes));
    }
}
