/*
 * Static fields shared by the whole package: collision shapes, spatials, particle emitters, a
 * physics control, scratch floats and vectors, two spatial lists, a picture, a text label, a
 * random generator and four empty nodes. Any class in the package can read or overwrite them.
 * There are no methods, so nothing keeps their values in step.
 */
package ixvidex;

import com.jme3.audio.AudioNode;
import com.jme3.bullet.collision.shapes.BoxCollisionShape;
import com.jme3.bullet.collision.shapes.SphereCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.effect.ParticleEmitter;
import com.jme3.font.BitmapText;
import com.jme3.math.Vector3f;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

import java.util.ArrayList;
import java.util.Random;

public class MemoryObjects {

    static AudioNode audioNode;

    static BoxCollisionShape boxColl;
    static SphereCollisionShape ballColl;
    static Spatial objectA, objectB, objectC, objectD, objectE;
    static ParticleEmitter emitA, emitB;
    static RigidBodyControl boxPhy;
    static float tmpA, tmpB, tmpC, tmpD, tmpE, tmpT;
    static Vector3f vectorA = new Vector3f();
    static Vector3f vectorB = new Vector3f();
    static BlockParameterControl objectParmA;
    static ArrayList<Spatial> list = new ArrayList<Spatial>();
    static ArrayList<Spatial> listB = new ArrayList<Spatial>();
    static Picture picA;
    static BitmapText textA;
    /**
     * Seeded from the clock when the class loads, so each run usually gets a different sequence.
     */
    static Random rand = new Random(System.currentTimeMillis());
    static Node node1 = new Node();
    static Node node2 = new Node();
    static Node node3 = new Node();
    static Node node4 = new Node();
}
