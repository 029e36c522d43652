/*
 * Builds a level's physics blocks from a raw asset. initializes stores the running
 * SimpleApplication in the static app field and registers RawLoader for the raw extension, so it
 * must run before buildLevel. buildLevel loads Raws/<name>.raw as a RawPackage and passes each Raw
 * entry to buildBlocks, which reduces the entry's vertices to a rounded box center and half
 * extents and picks one make method by raw.type. Each make method loads the same block model,
 * gives it a material from the GameMaterial app state, a BoxCollisionShape and a RigidBodyControl,
 * adds the body to the BulletAppState physics space and attaches the spatial to the root node.
 * Every make method writes its objects into the static MemoryObjects fields, overwriting them on
 * each call, so after a build those fields hold the last block created.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.shapes.BoxCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.math.Vector3f;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Spatial;

/**
 * Extends AbstractAppState, but every member shown is static, so building works through the static
 * app field whether or not an instance is attached.
 */
public class LevelGenerator extends AbstractAppState {

    /**
     * Set only by initializes; every other method dereferences it, so calling buildLevel first
     * throws a NullPointerException.
     */
    static SimpleApplication app;

    /**
     * Stores the application and registers the raw model loader.
     * @param application the running application
     */
    static void initializes (Application application) {
        // The cast throws ClassCastException unless the application is a SimpleApplication, which
        // the make methods need for getRootNode.
        app = (SimpleApplication) application;
        // Maps the raw extension to RawLoader so the loadAsset call in buildLevel can read .raw
        // files.
        app.getAssetManager().registerLoader(RawLoader.class, "raw");
    }
    /**
     * Loads the data stored in the raw file and executes the block build method to build them on scene.
     * @param levelName name of the raw file under Raws/, without extension
     */
    static void buildLevel (String levelName) {

        // For levelName "level1" this loads Raws/level1.raw; the cast expects the loader
        // registered for raw to return a RawPackage.
        RawPackage rawPackage = (RawPackage) app.getAssetManager().loadAsset("Raws/"+levelName+".raw");

        // Entries are built in index order, one block per entry; an empty package builds nothing.
        for (int r=0; r<rawPackage.getRawDataSize(); r++){
            // Each entry is built at once, so blocks join the scene and the physics space while
            // the loop is still running.
            buildBlocks(rawPackage.getRawData(r));
        }
    }

    /**
     * Select blocks to build based on the information stored in the building file.
     * @param raw The raw object loaded from the package.
     */
    private static void buildBlocks(Raw raw){

        //sentinel value marking bounds that are not set yet
        float xMin = -1234, xMax = -1234,
                yMin = -1234, yMax = -1234,
                zMin = -1234, zMax = -1234;

        // Each vertex widens a running min and max per axis. If vertices is empty the bounds stay
        // at -1234, giving a center of (-1234, -1234, -1234) and zero half extents.
        for (int i=0; i<raw.vertices.size(); i++){

            Vector3f tmp = raw.vertices.get(i);

            // left most
            if(xMin == -1234){
                // The first vertex seeds both the minimum and the maximum, so later comparisons
                // start from a real coordinate.
                xMin = tmp.x;
                xMax = tmp.x;
            }
            // Checked after the seeding, so on the first vertex this test and the max test change
            // nothing.
            if(xMin > tmp.x){
                xMin = tmp.x;
            }
            // right most
            if(xMax < tmp.x){
                xMax = tmp.x;
            }

            // Bottom most
            if(yMin == -1234){
                yMin = tmp.y;
                yMax = tmp.y;
            }
            // Same seeding and widening as the x axis, applied to y.
            if(yMin > tmp.y){
                yMin = tmp.y;
            }
            // top most
            if(yMax < tmp.y){
                yMax = tmp.y;
            }

            // lowest z
            if(zMin == -1234){
                zMin = tmp.z;
                zMax = tmp.z;
            }
            // Same seeding and widening as the x axis, applied to z.
            if(zMin > tmp.z){
                zMin = tmp.z;
            }
            // highest z
            if(zMax < tmp.z){
                zMax = tmp.z;
            }

        }

        //center of the bounding box, rounded
        Vector3f pos = new Vector3f(
                Math.round((xMin+xMax)/2),
                Math.round((yMin+yMax)/2),
                Math.round((zMin+zMax)/2)
        );

        //half extents of the bounding box (absolute value), rounded
        Vector3f size = new Vector3f(
                Math.round((float)Math.sqrt(Math.pow((xMin-xMax),2))/2),
                Math.round((float)Math.sqrt(Math.pow((yMin-yMax),2))/2),
                Math.round((float)Math.sqrt(Math.pow((zMin-zMax),2))/2)
        );

        // pos and size are computed per axis. For x from -3 to 2 the center is Math.round(-0.5f) =
        // 0 and the half extent is |-5|/2 = 2.5, rounded to 3, so the box spans -3..3. Both values
        // are whole numbers stored as floats.
        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.BASIC)) {
            // A mass of 0 in the raw entry selects the volume-derived mass; any other value is
            // used as the body mass, still capped at 24.
            if (raw.mass==0){
                makeBasicBlock(pos,size);
            }
            else
                makeBasicBlock(pos,size,raw.mass);
        }

        // The type checks are separate ifs rather than else-if; a type matching none of them
        // builds nothing for this entry.
        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.NITRO))
            makeNitroBlock(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.SOLID))
            makeSolidBlock(pos,size);
            
        // Unlike SOLID, this variant takes its friction from the raw entry instead of the fixed
        // 0.7.
        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.SOLID_Friction))
            makeSolidBlock(pos,size,raw.getFriction());

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.IMPLODE))
            makeImplodeBlock(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.POP))
            makePopBlock(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.BLOCK))
            makeBlock(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.INVISIBLE))
            makeInvisibleBlock(pos,size);

        // The UNFREEZE types build dynamic blocks like their plain counterparts and also zero the
        // body's sleeping thresholds.
        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.BASIC_UNFREEZE))
            makeBasicBlockUnfreeze(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.BLOCK_UNFREEZE))
            makeBlockUnfreeze(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.IMPLODE_UNFREEZE))
            makeImplodeBlockUnfreeze(pos,size);

        if(raw.type.equals(BlockFactory.BLOCKTYPELIST.NITRO_UNFREEZE))
            makeNitroBlockUnfreeze(pos,size);
    }

    /**
     * Dynamic block whose mass is twice the product of the half extents: half extents (1,1,2) give
     * 4, and (3,3,3) give 54, which the clamp lowers to 24. A half extent rounded to 0 gives mass
     * 0, which Bullet treats as a static body.
     */
    private static void makeBasicBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getBasicBlockMaterial());
        MemoryObjects.objectA.setName("Basic");
        // The translation is set before the RigidBodyControl is added, so the body starts at the
        // box center.
        MemoryObjects.objectA.setLocalTranslation(location);
        // scale multiplies the model's existing local scale, whereas the nitro and implode methods
        // replace it with setLocalScale.
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        // BoxCollisionShape takes half extents, which is what buildBlocks passes as size.
        MemoryObjects.boxColl = new BoxCollisionShape(size);
        // The constructor mass of 1.0f makes the body dynamic; the next line replaces it with the
        // volume-derived mass.
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);
        
        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        // BlockParameterControl is attached with its defaults here; only the nitro and implode
        // methods set an explosion radius on it.
        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);                                           //make object move less
        MemoryObjects.boxPhy.setAngularDamping(0.3f);                                          //make object rotate less

        // Attaching to the root node makes the block visible; its body is already in the physics
        // space.
        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Overload used when the raw entry has a nonzero mass: the given int replaces the volume
     * formula, so a mass of 30 is clamped to 24 while 5 stays 5.
     */
    private static void makeBasicBlock(Vector3f location, Vector3f size, int mass){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getBasicBlockMaterial());
        MemoryObjects.objectA.setName("Basic");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
        MemoryObjects.boxPhy.setMass(mass);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);                                           //make object move less
        MemoryObjects.boxPhy.setAngularDamping(0.3f);                                          //make object rotate less

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Static block: a constructor mass of 0 means Bullet never moves it, and setKinematic(false)
     * keeps it from being driven by its spatial.
     */
    private static void makeSolidBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Solid");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getSolidBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0f);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);

        // Solid blocks use friction 0.7, slightly grippier than the 0.6 of the dynamic blocks.
        MemoryObjects.boxPhy.setFriction(0.7f);
        MemoryObjects.boxPhy.setKinematic(false);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Same as the other solid overload except that friction comes from the raw entry as an int
     * widened to float, so only whole values such as 0, 1 or 2 can be given.
     */
    private static void makeSolidBlock(Vector3f location, Vector3f size,int friction){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Solid");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getSolidBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0f);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);

        MemoryObjects.boxPhy.setFriction(friction);
        MemoryObjects.boxPhy.setKinematic(false);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }


    /**
     * Dynamic block like the basic one, but it uses setLocalScale so that getLocalScale below
     * returns exactly the half extents.
     */
    private static void makeNitroBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getNitroBlockMaterial());
        MemoryObjects.objectA.setName("Nitro");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();                     //explosion effect
        // The explosion radius is four times the mean half extent: half extents (1,2,3) average 2,
        // giving a radius of 8.
        MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3)*4);

        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);

        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Dynamic block with the basic physics settings and a BlockParameterControl carrying an
     * explosion radius.
     */
    private static void makeImplodeBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");

        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getImplodeMaterial());
        MemoryObjects.objectA.setName("Implode");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();      //implode effect
        // Uses the same mean half extent as the nitro block with a factor of 4.5, so half extents
        // (1,2,3) give 9.
        MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3)*4.5f);

        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);

        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Static block (mass 0) with restitution 0.5, so bodies hitting it bounce off with part of
     * their speed; it carries a default BlockParameterControl.
     */
    private static void makePopBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");

        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getPopMaterial());
        MemoryObjects.objectA.setName("Pop");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.x,size.y,size.z);

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0f);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.5f);
        MemoryObjects.boxPhy.setRestitution(0.5f);
        MemoryObjects.boxPhy.setKinematic(false);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Dynamic block with the basic physics settings but with a material fetched right after
     * randomColor, so its color depends on the GameMaterial state at build time.
     */
    private static void makeBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");

        MemoryObjects.objectA.setName("Block");
        app.getStateManager().getState(GameMaterial.class).randomColor(); // picks a new random color for the block material
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getBlockMaterial());

        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        //Physics
        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);                                           //make object move less
        MemoryObjects.boxPhy.setAngularDamping(0.3f);                                          //make object rotate less

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Static, non-moving block with its own material and low friction.
     */
    private static void makeInvisibleBlock(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");

        MemoryObjects.objectA.setName("Invisible");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getInvisibleBlockMaterial());
        // The Transparent bucket makes the renderer draw it after opaque geometry, sorted back to
        // front.
        MemoryObjects.objectA.setQueueBucket(RenderQueue.Bucket.Transparent);
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0f);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        // Friction 0.2 is the lowest of all the block types here, so objects slide along it.
        MemoryObjects.boxPhy.setFriction(0.2f);
        MemoryObjects.boxPhy.setKinematic(false);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Same as makeBasicBlock with the volume-derived mass, plus zero sleeping thresholds.
     */
    private static void makeBasicBlockUnfreeze(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getBasicBlockMaterial());
        MemoryObjects.objectA.setName("Basic");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);                                           //make object move less
        MemoryObjects.boxPhy.setAngularDamping(0.3f);                                          //make object rotate less
        // Zero linear and angular sleeping thresholds keep Bullet from deactivating the body when
        // it comes to rest, so it keeps reacting instead of freezing in place.
        MemoryObjects.boxPhy.setSleepingThresholds(0f, 0f);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    private static void makeNitroBlockUnfreeze(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getNitroBlockMaterial());
        MemoryObjects.objectA.setName("Nitro");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1f);
        MemoryObjects.boxPhy.setMass(size.x*size.y*size.z*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();
        // Unlike makeNitroBlock, the radius here is twice the length of the scale vector: half
        // extents (1,2,3) give about 2 × 3.74 = 7.48, against 8 there.
        MemoryObjects.objectParmA.setExplosionRadius(MemoryObjects.objectA.getLocalScale().length()*2);
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);
        MemoryObjects.boxPhy.setSleepingThresholds(0f, 0f);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Same body and implode radius as makeImplodeBlock, plus zero sleeping thresholds.
     */
    private static void makeImplodeBlockUnfreeze(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");

        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getImplodeMaterial());
        MemoryObjects.objectA.setName("Implode");
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();      //implode effect
        MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3)*4.5f);

        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);

        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);
        MemoryObjects.boxPhy.setSleepingThresholds(0f, 0f);

        app.getRootNode().attachChild(MemoryObjects.objectA);
    }

    /**
     * Same as makeBlock, including the random color, plus zero sleeping thresholds.
     */
    private static void makeBlockUnfreeze(Vector3f location, Vector3f size){

        MemoryObjects.objectA = app.getAssetManager().loadModel("Models/block/block.j3o");

        MemoryObjects.objectA.setName("Block");
        app.getStateManager().getState(GameMaterial.class).randomColor(); // picks a new random color for the block material
        MemoryObjects.objectA.setMaterial(app.getStateManager().getState(GameMaterial.class).getBlockMaterial());

        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());

        // Attached before the physics setup rather than last, as it is in the other methods.
        app.getRootNode().attachChild(MemoryObjects.objectA);

        //Physics
        MemoryObjects.boxColl = new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
        MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2);

        //clamp the mass maximum
        if (MemoryObjects.boxPhy.getMass() > 24) MemoryObjects.boxPhy.setMass(24);

        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);

        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);

        app.getStateManager().getState(BulletAppState.class).getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);                                           //make object move less
        MemoryObjects.boxPhy.setAngularDamping(0.3f);                                          //make object rotate less
        // Last step here, since the spatial was already attached to the root node above.
        MemoryObjects.boxPhy.setSleepingThresholds(0f, 0f);

    }
}
