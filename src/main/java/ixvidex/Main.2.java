package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.bullet.collision.shapes.BoxCollisionShape;
import com.jme3.bullet.collision.shapes.SphereCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;

import java.util.Random;

public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    BulletAppState bulletAppState;
    Random rand;
    /*Sound*/
    SoundSystem soundSystem;
    SpecialAppState specialAppState;

    void makeBlock(Vector3f location, Vector3f scale) {

        // The MemoryObjects fields are shared statics. Each call overwrites them, so they only
        // describe the last block made.
        MemoryObjects.objectA = assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Block");
        GameMaterial.randomColor();
        MemoryObjects.objectA.setMaterial(GameMaterial.getBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(scale.getX(), scale.getY(), scale.getZ());

        // The collision box is sized from the same scale vector used to scale the model.
        MemoryObjects.boxColl = new BoxCollisionShape(scale);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 1.0f);
        // Mass grows with volume. For example, scale (2,2,2) gives 16.
        MemoryObjects.boxPhy.setMass(2.0f * (scale.x * scale.y * scale.z));
        // Mass is capped at 24. For example, scale (3,3,3) would give 54 and is clamped to 24.
        if (MemoryObjects.boxPhy.getMass() > 24.0f) {
            MemoryObjects.boxPhy.setMass(24.0f);//this the max weight
        }
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
        // The control is attached to the spatial before it is added to the physics space, so the
        // body starts at the spatial's location.
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        rootNode.attachChild(MemoryObjects.objectA);
    }

    void makeBlockUnfreeze(Vector3f location, Vector3f scale) {

        MemoryObjects.objectA = assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Block");
        GameMaterial.randomColor();
        MemoryObjects.objectA.setMaterial(GameMaterial.getBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(scale.getX(), scale.getY(), scale.getZ());

        // The block is attached to the scene before its physics is built, and with the same
        // settings as makeBlock.
        rootNode.attachChild(MemoryObjects.objectA);

        MemoryObjects.boxColl = new BoxCollisionShape(scale);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 1.0f);
        MemoryObjects.boxPhy.setMass(2.0f * (scale.x * scale.y * scale.z));
        if (MemoryObjects.boxPhy.getMass() > 24.0f) {
            MemoryObjects.boxPhy.setMass(24.0f);//this the max weight
        }
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);
        // Zero thresholds keep the body awake, so it keeps reacting to small impulses.
        MemoryObjects.boxPhy.setSleepingThresholds(0.0f, 0.0f); //Bullet parameter that prevents the RigidBody from going to sleep due to inactivity
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);

    }
    /* Make sphere */

    void makeBall(Vector3f direction, float velocity) {
        // Sound flags are cleared before each shot.
        soundSystem.playBall = false;
        soundSystem.playMidus = false;
        soundSystem.playOink1 = false;

        //type of ammo
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            MemoryObjects.objectE = assetManager.loadModel("Models/pig/pig.j3o");
        } else {
            MemoryObjects.objectE = assetManager.loadModel("Models/ball/ball.j3o");
        }
        MemoryObjects.objectE.setName("Ball");
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            MemoryObjects.objectE.setMaterial(GameMaterial.getPigMaterial());
        } else {
            MemoryObjects.objectE.setMaterial(GameMaterial.getBallMaterial());
        }
        rootNode.attachChild(MemoryObjects.objectE);
        MemoryObjects.objectE.setLocalTranslation(cam.getLocation());
        // A random orientation is given to every projectile.
        MemoryObjects.objectE.rotate(rand.nextInt(360), rand.nextInt(360), rand.nextInt(360));
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            MemoryObjects.objectE.setLocalScale(1.1f);
        }
        float weight = 3f;
        float newRadius = 1f;

        //type of bonus size
        if (specialAppState.checkActivate(specialAppState.clickBigBall)) {
            // Big ball doubles the radius and weight and overrides the pig scale set above.
            MemoryObjects.objectE.setLocalScale(2.1f);
            weight = 2f * 3;
            newRadius = 1f * 2;
        }

        SphereCollisionShape sphere = new SphereCollisionShape(newRadius);
        // The second constructor argument is the mass. setMass below replaces it with weight.
        MemoryObjects.boxPhy = new RigidBodyControl(sphere, newRadius);
        MemoryObjects.boxPhy.setMass(weight);
        MemoryObjects.boxPhy.setAngularDamping(0.8f);
        MemoryObjects.objectE.addControl(MemoryObjects.boxPhy);
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setRestitution(0.4f);//bounce-ness
        // Velocity scales linearly with the given value. For example, direction length 35 and
        // velocity 10 give speed 10.
        MemoryObjects.boxPhy.setLinearVelocity(direction.divide(35f).mult(velocity));//ball velocity
        if (specialAppState.checkActivate(specialAppState.clickWand)) {
        }
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            // The outcomes are 0 pig, 1 oink, and 2-4 toss, so a toss sound plays 3 times in 5.
            int tossRand = rand.nextInt(5);

            if (tossRand == 0) {
                soundSystem.playPig();
            } else if (tossRand == 1) {
                soundSystem.playOink1();
            } else {
                soundSystem.playtoss();
            }
        } else {
            soundSystem.playtoss();
        }

    }

    void setExplosion() {
        // The size is read each pass. The children only change in the explosion loop below, and
        // that loop does not add or remove nodes during this pass.
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            // Only these names are collected as targets. Nitro goes into its own list, so a nitro
            // is never pushed by another nitro's blast.
            if (MemoryObjects.objectC.getName().equals("Block") || MemoryObjects.objectC.getName().equals("Basic") || MemoryObjects.objectC.getName().equals("Pop") || MemoryObjects.objectC.getName().equals("Implode")) {
                MemoryObjects.list.add(MemoryObjects.objectC);
            }
            if (MemoryObjects.objectC.getName().equals("Nitro") || MemoryObjects.objectC.getName().equals("NitroActive")) {
                MemoryObjects.listB.add(MemoryObjects.objectC);
            }
        }//Populate blocks and nitro

        for (int i = 0; i < MemoryObjects.listB.size(); i++) {
            if (MemoryObjects.listB.get(i).getName().equals("NitroActive")) {
                for (int m = 0; m < MemoryObjects.listB.size(); m++) {
                    // A nitro never measures its distance to itself.
                    if (i != m) {
                        MemoryObjects.tmpD = MemoryObjects.listB.get(i).getLocalTranslation().distance(MemoryObjects.listB.get(m).getLocalTranslation());
                        if (!MemoryObjects.listB.get(m).getName().equals("NitroActive") && MemoryObjects.tmpD < MemoryObjects.listB.get(i).getControl(BlockParameterControl.class).getExplosionRadius()) {
                            MemoryObjects.listB.get(m).setName("NitroActive");
                            // Setting i to -1 and breaking restarts the outer scan from index 0
                            // after the i++, so newly activated nitro can in turn activate others.
                            // Each restart turns one more nitro active, so the number of restarts
                            // is bounded by the size of listB.
                            i = -1;
                            break;
                        }
                    }
                }
            }
        }//Chain reaction: every nitro inside the range of an active nitro becomes active too, then the scan restarts

        for (int i = 0; i < MemoryObjects.listB.size(); i++) {
            if (!MemoryObjects.listB.get(i).getName().equals("NitroActive")) {
                // Removing shifts the next element into index i, so i-- makes sure it is still
                // checked.
                MemoryObjects.listB.remove(i);
                i--;
            }
        }//Remove all nitro that is not active

        // Every remaining entry is active. Each one explodes once, and its effect is applied to
        // all collected blocks before it is removed from the scene.
        for (int x = 0; x < MemoryObjects.listB.size(); x++) {
            makeExplosion(MemoryObjects.listB.get(x));
            for (int i = 0; i < MemoryObjects.list.size(); i++) {
                MemoryObjects.objectC = MemoryObjects.list.get(i);
                MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalTranslation().distance(MemoryObjects.objectC.getLocalTranslation());
                // The average scale of the block is subtracted, so bigger blocks are reached from
                // farther away. For example, a block 12 units away with scale (3,3,3) counts as 9
                // units away.
                MemoryObjects.tmpD = MemoryObjects.tmpD - ((MemoryObjects.objectC.getLocalScale().x + MemoryObjects.objectC.getLocalScale().y + MemoryObjects.objectC.getLocalScale().z) / 3f);
                //Pop blocks in range (or always-pop blocks) are removed, other blocks in range get an impulse
                if (MemoryObjects.objectC.getName().equals("Pop") && MemoryObjects.objectC.getControl(BlockParameterControl.class) != null && MemoryObjects.objectC.getControl(BlockParameterControl.class).isAlwaysPop()) {

                    soundSystem.playPop(MemoryObjects.objectC.getLocalTranslation());
                    bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectC);
                    MemoryObjects.objectC.setName("PopGo");
                    // The block leaves the list, so i-- keeps the next block at the same index.
                    // The "PopGo" name stops it matching "Pop" in later scans.
                    MemoryObjects.list.remove(MemoryObjects.objectC);
                    i--;
                } else if (MemoryObjects.tmpD > MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius()) {
                    //Out of the explosion range.Do nothing
                } else {

                    if (MemoryObjects.objectC.getName().equals("Pop")) {
                        soundSystem.playPop(MemoryObjects.objectC.getLocalTranslation());
                        bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectC);
                        MemoryObjects.objectC.setName("PopGo");
                        MemoryObjects.list.remove(MemoryObjects.objectC);
                        i--;
                    } else {
                        MemoryObjects.tmpD = MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius() - MemoryObjects.tmpD;
                        // Ratio is 1 at the centre and falls to 0 at the edge of the radius. For
                        // example, radius 10 and distance 4 give (10-4)/10 = 0.6.
                        MemoryObjects.tmpD = MemoryObjects.tmpD / MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius();//ratio
                        float power1 = MemoryObjects.tmpD;

                        MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().x * MemoryObjects.listB.get(x).getLocalScale().y;
                        MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().z * MemoryObjects.tmpD;
                        // For example, a nitro with scale (1,1,1) gives 1*2+150 = 152, and (2,2,2)
                        // gives 8*2+150 = 166.
                        MemoryObjects.tmpD = (MemoryObjects.tmpD * 2) + 150;//Determine power from the nitro's size

                        // With the numbers above, 0.6 * 152 = 91.2 is the impulse strength.
                        MemoryObjects.tmpD = power1 * MemoryObjects.tmpD;//apply explosion ratio
                        //Calculate direction from explosion
                        //x
                        if (MemoryObjects.listB.get(x).getLocalTranslation().x > MemoryObjects.objectC.getLocalTranslation().x) {
                            MemoryObjects.tmpA = MemoryObjects.objectC.getLocalTranslation().x - MemoryObjects.listB.get(x).getLocalTranslation().x;
                        } else if (MemoryObjects.listB.get(x).getLocalTranslation().x < MemoryObjects.objectC.getLocalTranslation().x) {
                            MemoryObjects.tmpA = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().x - MemoryObjects.objectC.getLocalTranslation().x);
                        } else {
                            MemoryObjects.tmpA = 0f;
                        }
                        //y
                        if (MemoryObjects.listB.get(x).getLocalTranslation().y > MemoryObjects.objectC.getLocalTranslation().y) {
                            MemoryObjects.tmpB = MemoryObjects.objectC.getLocalTranslation().y - MemoryObjects.listB.get(x).getLocalTranslation().y;
                        } else if (MemoryObjects.listB.get(x).getLocalTranslation().y < MemoryObjects.objectC.getLocalTranslation().y) {
                            MemoryObjects.tmpB = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().y - MemoryObjects.objectC.getLocalTranslation().y);
                        } else {
                            MemoryObjects.tmpB = 0f;
                        }
                        //z
                        if (MemoryObjects.listB.get(x).getLocalTranslation().z > MemoryObjects.objectC.getLocalTranslation().z) {
                            MemoryObjects.tmpC = MemoryObjects.objectC.getLocalTranslation().z - MemoryObjects.listB.get(x).getLocalTranslation().z;
                        } else if (MemoryObjects.listB.get(x).getLocalTranslation().z < MemoryObjects.objectC.getLocalTranslation().z) {
                            MemoryObjects.tmpC = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().z - MemoryObjects.objectC.getLocalTranslation().z);
                        } else {
                            MemoryObjects.tmpC = 0f;
                        }

                        //Normalize
                        MemoryObjects.tmpE = (MemoryObjects.tmpA * MemoryObjects.tmpA) + (MemoryObjects.tmpB * MemoryObjects.tmpB) + (MemoryObjects.tmpC * MemoryObjects.tmpC);
                        MemoryObjects.tmpE = (float) Math.sqrt(MemoryObjects.tmpE);//calculate length
                        // Dividing by the length gives a unit direction, so only tmpD sets the
                        // strength.
                        MemoryObjects.vectorA = MemoryObjects.vectorA.set(MemoryObjects.tmpA / MemoryObjects.tmpE, MemoryObjects.tmpB / MemoryObjects.tmpE, MemoryObjects.tmpC / MemoryObjects.tmpE);

                        //apply velocity
                        MemoryObjects.vectorA = MemoryObjects.vectorA.multLocal(MemoryObjects.tmpD);
                        // The impulse is only stored here. activateExplosion applies it to the
                        // rigid body later.
                        MemoryObjects.objectC.getControl(BlockParameterControl.class).addImpulse(MemoryObjects.vectorA);
                    }

                }

            }
            // The nitro is taken out of both the scene and the physics space, so it cannot explode
            // again.
            MemoryObjects.listB.get(x).removeFromParent();
            bulletAppState.getPhysicsSpace().remove(MemoryObjects.listB.get(x));
        }


        // list and listB are shared static lists. They must be empty before the next setExplosion
        // or setImplosion fills them.
        MemoryObjects.list.clear();//Reset
        MemoryObjects.listB.clear();//Reset

    }

    void activateExplosion() {
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            if (MemoryObjects.objectC.getName().equals("Block") || MemoryObjects.objectC.getName().equals("Basic") || MemoryObjects.objectC.getName().equals("Implode")) {
                // Blocks with no stored impulse are skipped, so blocks outside every blast keep
                // their spin.
                if (!MemoryObjects.objectC.getControl(BlockParameterControl.class).getImpulse().equals(Vector3f.ZERO)) {
                    MemoryObjects.objectC.getControl(RigidBodyControl.class).applyImpulse(MemoryObjects.objectC.getControl(BlockParameterControl.class).getImpulse(), MemoryObjects.objectC.getLocalTranslation());
                    // The stored impulse is reset, so the same blast is not applied twice.
                    MemoryObjects.objectC.getControl(BlockParameterControl.class).restImpulse();
                    // Angular velocity is cleared after the push, so blocks fly off without
                    // spinning.
                    MemoryObjects.objectC.getControl(RigidBodyControl.class).setAngularVelocity(Vector3f.ZERO);

                }
            }
        }
    }

    void makeExplosion(Spatial object) {
        MemoryObjects.objectA = assetManager.loadModel("Models/explosion/explosion.j3o");
        // The name carries a number after the colon that grows with the nitro's scale length.
        MemoryObjects.objectA.setName("burst:" + (object.getLocalScale().length() * 11));
        if (!GameMaterial.colorExplosion) {
            MemoryObjects.objectA.setMaterial(GameMaterial.getExplosionMaterial());
        } else {
            MemoryObjects.objectA.setMaterial(GameMaterial.getExplsionColorMaterial());
        }
        MemoryObjects.objectA.setLocalTranslation(object.getLocalTranslation());
        // The visual grows with the blast radius, so its size matches the area of effect.
        MemoryObjects.objectA.scale(object.getControl(BlockParameterControl.class).getExplosionRadius());
        soundSystem.playNitro(object.getLocalTranslation());
        rootNode.attachChild(MemoryObjects.objectA);
    }

    void makeStar(Spatial object) {
        MemoryObjects.objectA = assetManager.loadModel("Models/star/star.j3o");
        // The number after the colon grows with the scale length of the object.
        MemoryObjects.objectA.setName("star:" + (object.getLocalScale().length() * 4.5f));
        MemoryObjects.objectA.setMaterial(GameMaterial.getStarMaterial());
        MemoryObjects.objectA.setLocalTranslation(object.getLocalTranslation());
        MemoryObjects.objectA.scale(object.getLocalScale().length());
        MemoryObjects.objectA.rotate(0f, rand.nextInt(360), 0f);

        rootNode.attachChild(MemoryObjects.objectA);
    }

    void setImplosion() {

        // Active implode blocks go in listB and all other block kinds are targets. An implode
        // block can pull other implode blocks.
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            if (MemoryObjects.objectC.getName().equals("Block")
                    || MemoryObjects.objectC.getName().equals("Basic")
                    || MemoryObjects.objectC.getName().equals("Pop")
                    || MemoryObjects.objectC.getName().equals("Nitro")
                    || MemoryObjects.objectC.getName().equals("Implode")) {
                MemoryObjects.list.add(MemoryObjects.objectC);
            }if (MemoryObjects.objectC.getName().equals("ImplodeActive")) {
                MemoryObjects.listB.add(MemoryObjects.objectC);
            }
        }//Populate blocks and implode
        for (int x = 0; x < MemoryObjects.listB.size(); x++) {
            makeImplosion(MemoryObjects.listB.get(x));
            for (int i = 0; i < MemoryObjects.list.size(); i++) {
                MemoryObjects.objectC = MemoryObjects.list.get(i);
                MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalTranslation().distance(MemoryObjects.objectC.getLocalTranslation());
                MemoryObjects.tmpD = MemoryObjects.tmpD - ((MemoryObjects.objectC.getLocalScale().x + MemoryObjects.objectC.getLocalScale().y + MemoryObjects.objectC.getLocalScale().z) / 3f);
                //Blocks in range, except Pop blocks, get an impulse towards the implosion
                if (MemoryObjects.tmpD > MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius()) {
                    //Out of the explosion range.Do nothing
                } else if (MemoryObjects.objectC.getName().equals("Pop")) {
                } else {
                    MemoryObjects.tmpD = MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius() - MemoryObjects.tmpD;
                    MemoryObjects.tmpD = MemoryObjects.tmpD / MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius();//ratio
                    float power1 = MemoryObjects.tmpD;

                    MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().x * MemoryObjects.listB.get(x).getLocalScale().y;
                    MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().z * MemoryObjects.tmpD;
                    // Unlike nitro, size is not doubled. For example, scale (1,1,1) gives 1+162 =
                    // 163.
                    MemoryObjects.tmpD = (MemoryObjects.tmpD) + 162;//Determine power from the implosion's size

                    MemoryObjects.tmpD = power1 * MemoryObjects.tmpD;//apply explosion ratio
                    //Calculate direction from explosion
                    //x
                    if (MemoryObjects.listB.get(x).getLocalTranslation().x > MemoryObjects.objectC.getLocalTranslation().x) {
                        MemoryObjects.tmpA = MemoryObjects.objectC.getLocalTranslation().x - MemoryObjects.listB.get(x).getLocalTranslation().x;
                    } else if (MemoryObjects.listB.get(x).getLocalTranslation().x < MemoryObjects.objectC.getLocalTranslation().x) {
                        MemoryObjects.tmpA = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().x - MemoryObjects.objectC.getLocalTranslation().x);
                    } else {
                        MemoryObjects.tmpA = 0f;
                    }
                    //y
                    if (MemoryObjects.listB.get(x).getLocalTranslation().y > MemoryObjects.objectC.getLocalTranslation().y) {
                        MemoryObjects.tmpB = MemoryObjects.objectC.getLocalTranslation().y - MemoryObjects.listB.get(x).getLocalTranslation().y;
                    } else if (MemoryObjects.listB.get(x).getLocalTranslation().y < MemoryObjects.objectC.getLocalTranslation().y) {
                        MemoryObjects.tmpB = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().y - MemoryObjects.objectC.getLocalTranslation().y);
                    } else {
                        MemoryObjects.tmpB = 0f;
                    }
                    //z
                    if (MemoryObjects.listB.get(x).getLocalTranslation().z > MemoryObjects.objectC.getLocalTranslation().z) {
                        MemoryObjects.tmpC = MemoryObjects.objectC.getLocalTranslation().z - MemoryObjects.listB.get(x).getLocalTranslation().z;
                    } else if (MemoryObjects.listB.get(x).getLocalTranslation().z < MemoryObjects.objectC.getLocalTranslation().z) {
                        MemoryObjects.tmpC = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().z - MemoryObjects.objectC.getLocalTranslation().z);
                    } else {
                        MemoryObjects.tmpC = 0f;
                    }

                    //Normalize
                    MemoryObjects.tmpE = (MemoryObjects.tmpA * MemoryObjects.tmpA) + (MemoryObjects.tmpB * MemoryObjects.tmpB) + (MemoryObjects.tmpC * MemoryObjects.tmpC);
                    MemoryObjects.tmpE = (float) Math.sqrt(MemoryObjects.tmpE);//calculate length
                    MemoryObjects.vectorA = MemoryObjects.vectorA.set(MemoryObjects.tmpA / MemoryObjects.tmpE, MemoryObjects.tmpB / MemoryObjects.tmpE, MemoryObjects.tmpC / MemoryObjects.tmpE);

                    //apply velocity
                    MemoryObjects.vectorA = MemoryObjects.vectorA.multLocal(MemoryObjects.tmpD);
                    // Negating turns the away-from-centre direction into a pull towards the
                    // implosion.
                    MemoryObjects.objectC.getControl(BlockParameterControl.class).addImpulse(MemoryObjects.vectorA.negateLocal());//Flip to cause suck effect
                }

            }
            // The active implode block is consumed after pulling.
            MemoryObjects.listB.get(x).removeFromParent();
            bulletAppState.getPhysicsSpace().remove(MemoryObjects.listB.get(x));
        }

        MemoryObjects.list.clear();//Reset
        MemoryObjects.listB.clear();//Reset


    }

    void activateImplosion() {
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            if (MemoryObjects.objectC.getName().equals("Block") || MemoryObjects.objectC.getName().equals("Basic") || MemoryObjects.objectC.getName().equals("Nitro") || MemoryObjects.objectC.getName().equals("Implode")) {
                // Unlike activateExplosion, every matching block gets applyImpulse and its angular
                // velocity zeroed, even when its stored impulse is zero.
                MemoryObjects.objectC.getControl(RigidBodyControl.class).applyImpulse(MemoryObjects.objectC.getControl(BlockParameterControl.class).getImpulse(), MemoryObjects.objectC.getLocalTranslation());
                MemoryObjects.objectC.getControl(BlockParameterControl.class).restImpulse();
                MemoryObjects.objectC.getControl(RigidBodyControl.class).setAngularVelocity(Vector3f.ZERO);
            }
        }
    }

    void makeImplosion(Spatial object) {
        MemoryObjects.objectA = assetManager.loadModel("Models/implosion/implosion.j3o");
        // The number after the colon grows with the scale length of the implode block.
        MemoryObjects.objectA.setName("suck:" + (object.getLocalScale().length() * 12f));
        MemoryObjects.objectA.setMaterial(GameMaterial.getImplosionMaterial());
        MemoryObjects.objectA.setLocalTranslation(object.getLocalTranslation());
        // The visual is drawn 1.5 times the pull radius.
        MemoryObjects.objectA.scale(object.getControl(BlockParameterControl.class).getExplosionRadius() * 1.5f);

        rootNode.attachChild(MemoryObjects.objectA);
    }

}
