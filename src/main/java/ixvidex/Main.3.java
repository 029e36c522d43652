package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.bullet.collision.shapes.BoxCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

import jme3tools.optimize.GeometryBatchFactory;

public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    BulletAppState bulletAppState;
    int blockNum;
    Picture blocksOnes;
    Picture blocksTens;
    Picture joystick1;
    PauseMenu pause;
    float scale1;
    Picture throwOnes;
    Picture throwTens;
    float joystick1offsetX = 10f;
    float joystick1offsetY = 15f;
    int toss = 0;
    int par = 0;

    private enum TYPE {

        ONE, TWO, THREE, FOUR
    }

    /**
     * Only ONE and TWO load a grass model. Any other type reuses whatever MemoryObjects.objectA
     * last held and moves it, and every type but ONE goes into node2.
     */
    void createGrass(Vector3f pos, float size, float rot, TYPE type) {
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/grass/grass_1.j3o");
            MemoryObjects.objectA.setMaterial(GameMaterial.getGrass1Material());
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/grass/grass_2.j3o");
            MemoryObjects.objectA.setMaterial(GameMaterial.getGrass2Material());
        }
        MemoryObjects.objectA.setLocalScale(size);
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.rotate(0, (float) Math.toRadians(rot), 0);
        // This replaces the translation set above, raising the model by a fixed share of its size
        // so it sits on the ground. Example: size 4 with TYPE.ONE lifts it 0.8 * 4 = 3.2 units.
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA.setLocalTranslation(new Vector3f(pos.x, pos.y + 0.8f * size, pos.z));
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA.setLocalTranslation(new Vector3f(pos.x, pos.y + 2.4f * size, pos.z));
        }
        // Grass is split by type into node1 and node2 because each node is batched into one mesh
        // later, and each type has its own material.
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.node1.attachChild(MemoryObjects.objectA);
        } else {
            MemoryObjects.node2.attachChild(MemoryObjects.objectA);
        }
    }

    /**
     * Only ONE and TWO load a fence model; the material, scale 2 and node4 parent are the same for
     * both.
     */
    void createFence(Vector3f pos, float rot, TYPE type) {
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/fence/fence_1.j3o");
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/fence/fence_2.j3o");
        }
        MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
        MemoryObjects.objectA.setLocalScale(2f);
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.rotate(0, (float) Math.toRadians(rot), 0);
        MemoryObjects.node4.attachChild(MemoryObjects.objectA);
    }

    /**
     * Boulders use all four types, and all go into node3 to be batched as one mesh.
     */
    void createBoulder(Vector3f pos, float rot, TYPE type) {
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_1.j3o");
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_2.j3o");
        }
        if (type.equals(TYPE.THREE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_3.j3o");
        }
        if (type.equals(TYPE.FOUR)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_4.j3o");
        }
        MemoryObjects.objectA.setMaterial(GameMaterial.getBoulderMaterial());
        MemoryObjects.objectA.setLocalScale(2f);
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.rotate(0, (float) Math.toRadians(rot), 0);
        MemoryObjects.node3.attachChild(MemoryObjects.objectA);
    }

    void createCloud(Vector3f pos) {
        MemoryObjects.objectA = assetManager.loadModel("Models/cloud/cloud.j3o");
        MemoryObjects.objectA.setName("cloud");
        MemoryObjects.objectA.setMaterial(GameMaterial.getCloudMaterial());
        MemoryObjects.objectA.setLocalScale(1.5f);
        MemoryObjects.objectA.setLocalTranslation(pos);
        rootNode.attachChild(MemoryObjects.objectA);
    }

    /**
     * Builds the static scene: a ground with a physics body, decoration batched into a few meshes,
     * and one cloud. It must run after bulletAppState is set up, and before initHUD if blocks are
     * counted there.
     */
    void initBackground() {
        MemoryObjects.objectA = assetManager.loadModel("Models/ground/ground.j3o");
        MemoryObjects.objectA.setName("Ground");
        MemoryObjects.objectA.setMaterial(GameMaterial.getGroundMaterial());
        MemoryObjects.objectA.setLocalTranslation(new Vector3f(0, -13.4f, 0));
        MemoryObjects.objectA.setLocalScale(1.7f, 1f, 1.7f);
        rootNode.attachChild(MemoryObjects.objectA);

        // The box uses half extents, so the physics floor is 140 by 11 by 140 units, centred on
        // the ground model.
        MemoryObjects.boxColl = new BoxCollisionShape(new Vector3f(70f, 5.5f, 70f));
        // Mass 0 makes the ground a static body that gravity and collisions do not move.
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 0);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        bulletAppState.getPhysicsSpace().add(MemoryObjects.objectA);
        MemoryObjects.boxPhy.setFriction(1f);

        // The ground is found by the name set above, so renaming it breaks this lookup. Decoration
        // is placed 5.8 above the ground's origin: -13.4 + 5.8 = -7.6.
        float y = rootNode.getChild("Ground").getLocalTranslation().y + 5.8f;
        // The nodes are cleared first so a second call does not pile duplicates onto the static
        // MemoryObjects nodes.
        MemoryObjects.node1.detachAllChildren();
        MemoryObjects.node1.setName("grass1");
        MemoryObjects.node2.detachAllChildren();
        MemoryObjects.node2.setName("grass2");
        MemoryObjects.node4.detachAllChildren();
        MemoryObjects.node4.setName("fence");

        createFence(new Vector3f(-20f, y, -40f), 0f, TYPE.ONE);
        createGrass(new Vector3f(-30f, y, -38f), 3f, 0f, TYPE.ONE);
        createGrass(new Vector3f(-25f, y, -42f), 4f, 0f, TYPE.ONE);
        createGrass(new Vector3f(-3f, y, -38f), 4f, 10f, TYPE.ONE);
        createGrass(new Vector3f(-7f, y, -44f), 1.5f, 0f, TYPE.TWO);
        createGrass(new Vector3f(-40f, y, -48f), 3f, 40f, TYPE.ONE);
        createGrass(new Vector3f(-45f, y, -52f), 5f, 40f, TYPE.ONE);

        createFence(new Vector3f(30f, y, -40f), -30f, TYPE.TWO);
        createGrass(new Vector3f(30f, y, -31f), 1.5f, 0f, TYPE.TWO);
        createGrass(new Vector3f(22f, y, -37f), 3f, -40f, TYPE.ONE);

        createFence(new Vector3f(50f, y, -10f), 90f, TYPE.ONE);
        createGrass(new Vector3f(53f, y, -20f), 1.7f, 90f, TYPE.TWO);
        createGrass(new Vector3f(47f, y, 10f), 4f, -90f, TYPE.ONE);
        createGrass(new Vector3f(53f, y, 20f), 5f, -90f, TYPE.ONE);

        createFence(new Vector3f(50f, y, 30f), 90f, TYPE.TWO);
        createFence(new Vector3f(-50f, y, 20f), 90f, TYPE.ONE);
        createGrass(new Vector3f(-53f, y, 30f), 1.7f, 90f, TYPE.TWO);
        createGrass(new Vector3f(-47f, y, 0f), 4f, -90f, TYPE.ONE);
        createGrass(new Vector3f(-53f, y, -10f), 5f, -90f, TYPE.ONE);
        createFence(new Vector3f(-50f, y, -20f), 90f, TYPE.TWO);

        createFence(new Vector3f(40f, y, 40f), 180f, TYPE.TWO);
        createFence(new Vector3f(0f, y, 50f), 180f, TYPE.ONE);
        createGrass(new Vector3f(30f, y, 38f), 3f, 20f, TYPE.ONE);
        createGrass(new Vector3f(25f, y, 42f), 4f, 180f, TYPE.ONE);
        createGrass(new Vector3f(3f, y, 58f), 4f, 10f, TYPE.ONE);
        createGrass(new Vector3f(7f, y, 47f), 1.5f, 0f, TYPE.TWO);
        createGrass(new Vector3f(45f, y, 60f), 1.7f, 40f, TYPE.TWO);
        createGrass(new Vector3f(-40f, y, 47f), 1.7f, -30f, TYPE.TWO);
        createGrass(new Vector3f(-35f, y, 44f), 4f, 180f, TYPE.ONE);
        createGrass(new Vector3f(-45f, y, 37f), 3f, 180f, TYPE.ONE);
        createGrass(new Vector3f(50f, y, -55f), 2f, -30f, TYPE.TWO);
        createGrass(new Vector3f(45f, y, -50f), 5f, 0f, TYPE.ONE);
        // Batching must come after all children are attached; anything added to these nodes later
        // is not part of the merged mesh. Only the batched result is attached to the scene.
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node1));
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node2));
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node4));

        // node3 is cleared and filled only after the other three nodes are batched. It still uses
        // the same shared MemoryObjects.objectA slot, which each create method overwrites.
        MemoryObjects.node3.detachAllChildren();
        MemoryObjects.node3.setName("Boulder");
        createBoulder(new Vector3f(70f, y, -70f), 30f, TYPE.ONE);
        createBoulder(new Vector3f(60f, y, -85f), 0f, TYPE.FOUR);
        createBoulder(new Vector3f(35f, y, -81f), 180f, TYPE.FOUR);
        createBoulder(new Vector3f(-9f, y, -82f), 0f, TYPE.TWO);
        createBoulder(new Vector3f(-48f, y, -78f), 0f, TYPE.THREE);
        createBoulder(new Vector3f(-65f, y, -70f), 230f, TYPE.FOUR);
        createBoulder(new Vector3f(-70f, y, -50f), 180f, TYPE.ONE);
        createBoulder(new Vector3f(-80f, y, -15f), 270f, TYPE.TWO);
        createBoulder(new Vector3f(-75f, y, 28f), 270f, TYPE.FOUR);
        createBoulder(new Vector3f(-65f, y, 50f), 300f, TYPE.THREE);

        createBoulder(new Vector3f(70f, y, 70f), 30f, TYPE.ONE);
        createBoulder(new Vector3f(60f, y, 85f), 0f, TYPE.FOUR);
        createBoulder(new Vector3f(35f, y, 83f), 180f, TYPE.FOUR);
        createBoulder(new Vector3f(-5f, y, 88f), 0f, TYPE.TWO);
        createBoulder(new Vector3f(-45f, y, 80f), 0f, TYPE.THREE);
        createBoulder(new Vector3f(-65f, y, 70f), 230f, TYPE.FOUR);
        createBoulder(new Vector3f(70f, y, -50f), 0f, TYPE.ONE);
        createBoulder(new Vector3f(83f, y, -15f), 270f, TYPE.TWO);
        createBoulder(new Vector3f(75f, y, 25f), 270f, TYPE.FOUR);
        createBoulder(new Vector3f(75f, y, 50f), 260f, TYPE.THREE);
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node3));

        createCloud(new Vector3f(0f, 0f, 0f));
    }

    /**
     * Shows the toss count as two digit images, tens and ones. toss / 10 < 10 limits the display
     * to 0 to 99.
     */
    void updateHUD() {
        // Only counts of 0 to 99 are drawn, one digit image per place; at 100 or more both digits
        // stay on their last shown value.
        if (toss / 10 < 10) {
            throwOnes.setImage(assetManager, "Textures/" + (toss % 10) + ".png", true);
            throwTens.setImage(assetManager, "Textures/" + (toss / 10) + ".png", true);
        }
    }

    /**
     * Shows blockNum as two digit images, tens and ones, with the same 0 to 99 limit as updateHUD.
     */
    void updateBlockNum() {
        if (blockNum / 10 < 10) {
            blocksOnes.setImage(assetManager, "Textures/" + (blockNum % 10) + ".png", true);
            blocksTens.setImage(assetManager, "Textures/" + (blockNum / 10) + ".png", true);
        }
    }

    /**
     * HUD sizes come from a base 800-pixel layout, scaled by screen width and divided by 1.3. The
     * right-hand and top items are placed from settings width and height, so they follow the
     * screen edges.
     */
    void initHUD() {
        scale1 = cam.getWidth() / 800f;
        scale1 /= 1.3f;
        // The scale never drops below 1, so narrow screens get HUD art at base size. Example: a
        // 1040-pixel-wide camera gives 1040 / 800 / 1.3 = 1.0, the same as any narrower one.
        if (!(scale1 > 1)) {
            scale1 = 1;
        }
        pause.setPauseButton();
        MemoryObjects.picA = new Picture("circlePad");
        MemoryObjects.picA.setImage(assetManager, "Textures/circlepad.png", true);
        MemoryObjects.picA.setWidth(82 * 2 * scale1);
        MemoryObjects.picA.setHeight(82 * 2 * scale1);
        // The pad's lower-left corner is set 16 * scale1 in from the joystick offsets. The knob is
        // placed at 64 * scale1, so with pad width 164 * scale1 and knob width 64 * scale1, both
        // centres land at 96 * scale1 plus the offsets.
        MemoryObjects.picA.setPosition(8 * 2 * scale1 + joystick1offsetX, 8 * 2 * scale1 + joystick1offsetY);
        guiNode.attachChild(MemoryObjects.picA);
        joystick1 = new Picture("joystick1");
        joystick1.setImage(assetManager, "Textures/joystick.png", true);
        joystick1.setWidth(64 * scale1);
        joystick1.setHeight(64 * scale1);
        joystick1.setPosition(64 * scale1 + joystick1offsetX, 64 * scale1 + joystick1offsetY);
        guiNode.attachChild(joystick1);
        MemoryObjects.picA = new Picture("parThrow");
        MemoryObjects.picA.setImage(assetManager, "Textures/par_throw.png", true);
        MemoryObjects.picA.setWidth(78 * 2 * scale1);
        MemoryObjects.picA.setHeight(42 * 2 * scale1);
        MemoryObjects.picA.setPosition(5 * scale1, settings.getHeight() - 45 * 2 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        // par is lowered by one each time this method runs, and the result picks the digit texture
        // below. It must stay 0 to 9, or the "Textures/" + par + ".png" path names no digit image.
        par -= 1;
        MemoryObjects.picA = new Picture("par");
        MemoryObjects.picA.setImage(assetManager, "Textures/" + par + ".png", true);
        MemoryObjects.picA.setWidth(23 * scale1);
        MemoryObjects.picA.setHeight(30 * scale1);
        MemoryObjects.picA.setPosition(137 * scale1, settings.getHeight() - 37 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        // A fixed "0" in the tens place, so par is always shown as two digits with a leading zero.
        MemoryObjects.picA = new Picture("par-0");
        MemoryObjects.picA.setImage(assetManager, "Textures/0.png", true);
        MemoryObjects.picA.setWidth(23 * scale1);
        MemoryObjects.picA.setHeight(30 * scale1);
        MemoryObjects.picA.setPosition(110 * scale1, settings.getHeight() - 37 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        throwOnes = new Picture("throwOnes");
        throwOnes.setImage(assetManager, "Textures/0.png", true);
        throwOnes.setWidth(23 * scale1);
        throwOnes.setHeight(30 * scale1);
        throwOnes.setPosition(195 * scale1, settings.getHeight() - 83 * scale1);
        guiNode.attachChild(throwOnes);
        throwTens = new Picture("throwTens");
        throwTens.setImage(assetManager, "Textures/0.png", true);
        throwTens.setWidth(23 * scale1);
        throwTens.setHeight(30 * scale1);
        throwTens.setPosition(168 * scale1, settings.getHeight() - 83 * scale1);
        guiNode.attachChild(throwTens);

        MemoryObjects.picA = new Picture("blockNum");
        MemoryObjects.picA.setImage(assetManager, "Textures/blocks.png", true);
        MemoryObjects.picA.setWidth(82 * 2 * scale1);
        MemoryObjects.picA.setHeight(43 * scale1);
        MemoryObjects.picA.setPosition(settings.getWidth() - 105 * 2 * scale1, 15 * scale1 + 3 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        blocksOnes = new Picture("blocksOnes");
        blocksOnes.setImage(assetManager, "Textures/0.png", true);
        blocksOnes.setWidth(23 * scale1);
        blocksOnes.setHeight(30 * scale1);
        blocksOnes.setPosition(settings.getWidth() - 18 * 2 * scale1, 20 * scale1 + 3 * scale1);
        guiNode.attachChild(blocksOnes);
        blocksTens = new Picture("blocksTens");
        blocksTens.setImage(assetManager, "Textures/0.png", true);
        blocksTens.setWidth(23 * scale1);
        blocksTens.setHeight(30 * scale1);
        blocksTens.setPosition(settings.getWidth() - 32 * 2 * scale1, 20 * scale1 + 3 * scale1);
        guiNode.attachChild(blocksTens);

        // Only direct children of rootNode named exactly "Block" are counted, so blocks have to be
        // attached and named before this runs. Children with no name are skipped rather than
        // compared.
        for (Spatial s : rootNode.getChildren()) {
            if (s.getName() != null) {
                if (s.getName().equals("Block")) {
                    // blockNum is added to, never reset, so a second call counts the same blocks
                    // again on top of the old total.
                    blockNum++;
                }
            }
        }
        updateBlockNum();
    }
}
