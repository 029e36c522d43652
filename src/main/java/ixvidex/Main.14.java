package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionEvent;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.input.controls.TouchListener;

import java.util.Random;

/**
 * Main application: listens for touch input and Bullet collisions, and turns collision events into
 * sounds, material changes, explosions, implosions and pop removals.
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {
    BulletAppState bulletAppState;
    Random rand;
    SoundSystem soundSystem;
    SpecialAppState specialAppState;

    /**
     * Handles physics collisions between blocks, balls, nitro, implode and pop objects,
     * playing the matching sounds and triggering explosions, implosions and removals.
     */
    @Override
    public void collision(PhysicsCollisionEvent event) {
        switch(event.getType()){
            // Only event type 1 is handled. Every other type goes straight to default and does
            // nothing.
            case 1:
                // Both nodes are dereferenced through getName() below, so events with a missing
                // node are dropped here.
                if(event.getNodeA()==null || event.getNodeB()==null)break;
                // The pair goes into shared static fields on MemoryObjects. Each new event
                // overwrites them, so they hold only the current pair.
                MemoryObjects.objectA=event.getNodeA();
                MemoryObjects.objectB=event.getNodeB();
                // Basic, Implode or Nitro landing on Ground only get an impact sound and leave the
                // method. Block on Ground is not matched here, so it goes on to the removal check
                // below.
                if(MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Ground")||
                        MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Ground")||
                        MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Ground")){
               // canPlaySound() decides from the applied impulse and the surface category whether
               // this contact is loud enough to play a sound.
               if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.NONE)){
                                // nextInt(3) gives 0, 1 or 2, which picks one of three variants of
                                // the same pitch.
                                int i=rand.nextInt(3);
                   // whichSound() picks the pitch: 1 high, 2 medium, 3 low. Any other value plays
                   // nothing.
                   switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                       case 1:
                           if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                           if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                           if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                           break;
                       case 2:
                           if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                           if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                           if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                           break;
                       case 3:
                           if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                           if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                           if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                           break;
                   }
               }
                        break;
                    }
                // Basic or Implode hitting Solid, with the block as objectA. This check ends the
                // method whether or not a sound played.
                if(MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Solid")||MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Solid")) {
                   if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)){
                    int i=rand.nextInt(3);
                    switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                        case 1:
                            if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                            break;
                        case 2:
                            if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());
                            break;
                        case 3:
                            if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());
                            break;
                    }}
                    break;
                }
                // The mirror order, with Solid first. The block is objectB, so its own controls
                // are the ones queried.
                if(MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Basic")){
                    if(MemoryObjects.objectB.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)) {
                    int i=rand.nextInt(3);
                    switch(MemoryObjects.objectB.getControl(BlockParameterControl.class).whichSound()){
                        case 1:
                            if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                            break;
                        case 2:
                            if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                            break;
                        case 3:
                            if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                            break;
                    }}
                    break;
                }
                // Block or Nitro against Solid, with the block first. This check ends the method.
                if((MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Solid")||MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Solid"))){
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                                break;
                            case 2:
                                if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                                break;
                            case 3:
                                if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                                break;
                        }
                    }
                    break;
                }
                // The mirror of the case above, with Solid first and the block's controls read
                // from objectB.
                if((MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Block")||MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Nitro"))){
                    if(MemoryObjects.objectB.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectB.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                                break;
                            case 2:
                                if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                                break;
                            case 3:
                                if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                                break;
                        }
                    }
                    break;
                }
                // From here on the checks form one if/else-if chain. A pair matches at most one of
                // these pitch branches.
                if(MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Block")||(MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Nitro"))){
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BLOCK)){
                        int i=rand.nextInt(3);
                        // Nitro falls through to the lower pitched sounds as well
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                                // For Nitro, leaving out the break lets the cases run on. With
                                // whichSound() 1, the high, medium and low variants all play, and
                                // with 2 both medium and low play. Every other name plays one
                                // pitch only.
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 2:
                                if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 3:
                                if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                        }
                    }
                    // Block-Block pairs stop here, but Nitro-Nitro pairs carry on so that the
                    // explosion check further down can still fire for them.
                    if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                }
                else if(MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Basic")||(MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Implode"))){
                    // Basic and Implode pairs use the wood sounds and the BASIC category.
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BASIC)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playwoodHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodHigh3(event.getLocalPointA());
                                break;
                            case 2:
                                if(i==0)soundSystem.playwoodMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodMedium3(event.getLocalPointA());
                                break;
                            case 3:
                                if(i==0)soundSystem.playwoodLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodLow3(event.getLocalPointA());
                                break;
                        }
                    }
                    break;
                }
                else if((MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Block")||(MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Block")))){
                    // This impact is judged against the BLOCK category, since objectB is a Block.
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BLOCK)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playwoodHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodHigh3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 2:
                                if(i==0)soundSystem.playwoodMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodMedium3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 3:
                                if(i==0)soundSystem.playwoodLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodLow3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                        }
                    }
                    // Nitro-Block pairs carry on past this point so the Nitro impact check below
                    // still runs. Basic-Block pairs stop here.
                    if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                }

                else if((MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Basic")||(MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Nitro")))){
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BASIC)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playwoodHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodHigh3(event.getLocalPointA());
                                // The test is on objectB because in this branch the Nitro, if
                                // there is one, is the second object.
                                if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                            case 2:
                                if(i==0)soundSystem.playwoodMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodMedium3(event.getLocalPointA());
                                if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                            case 3:
                                if(i==0)soundSystem.playwoodLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodLow3(event.getLocalPointA());
                                if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                        }
                    }
                    // Here the Nitro is objectB, so both the fall-through and the carry-on test
                    // objectB's name, not objectA's.
                    if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                }
                // While midus is on, a ball hitting a Basic or Block gets the midus material and
                // sound. Blocks are left alone while ghost is also on.
                if(GameMaterial.midus && MemoryObjects.objectB.getName().equals("Ball")){
                    if((MemoryObjects.objectA.getName().equals("Basic") || MemoryObjects.objectA.getName().equals("Block")) &&
                            !(MemoryObjects.objectA.getName().equals("Block")&&GameMaterial.ghost)){
                        // Blocks get their own midus material, separate from the one used for
                        // Basic.
                        if(MemoryObjects.objectA.getName().equals("Block")){
                            MemoryObjects.objectA.setMaterial(GameMaterial.getMidusBlockMaterial());
                            soundSystem.playMidus(event.getLocalPointA());
                        }
                        else{
                            MemoryObjects.objectA.setMaterial(GameMaterial.getMidusMaterial());
                            soundSystem.playMidus(event.getLocalPointA());
                        }

                    }
                }
                else if(GameMaterial.midus && MemoryObjects.objectA.getName().equals("Ball") &&
                        (MemoryObjects.objectB.getName().equals("Basic") || MemoryObjects.objectB.getName().equals("Block"))&&
                        !(MemoryObjects.objectB.getName().equals("Block")&& GameMaterial.ghost)){

                    // With the ball first, both Basic and Block receive the plain midus material.
                    MemoryObjects.objectB.setMaterial(GameMaterial.getMidusMaterial());
                    soundSystem.playMidus(event.getLocalPointA());
                }
               // The ball impact sound depends on the surface name. An unlisted surface plays
               // nothing.
               if(MemoryObjects.objectB.getName().equals("Ball")){
                   if(MemoryObjects.objectA.getName().equals("Solid"))soundSystem.playBallSolid(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Invisible"))soundSystem.playBallGlass(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Basic"))soundSystem.playBallBasic(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Block"))soundSystem.playBallBlock(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Ground"))soundSystem.playBallGround(MemoryObjects.objectB.getLocalTranslation());
                }
                else if(MemoryObjects.objectA.getName().equals("Ball")){
                    if(MemoryObjects.objectB.getName().equals("Solid"))soundSystem.playBallSolid(MemoryObjects.objectB.getLocalTranslation());
                    if(MemoryObjects.objectB.getName().equals("Invisible"))soundSystem.playBallGlass(MemoryObjects.objectB.getLocalTranslation());
                    if(MemoryObjects.objectB.getName().equals("Basic"))soundSystem.playBallBasic(MemoryObjects.objectB.getLocalTranslation());
                    if(MemoryObjects.objectB.getName().equals("Block")){
                        soundSystem.playBallBlock(MemoryObjects.objectB.getLocalTranslation());
                        // With the clickPig special active, a ball hitting a Block also oinks
                        // about half the time.
                        if(rand.nextInt(2)==0 && specialAppState.checkActivate(specialAppState.clickPig))soundSystem.playOink1(event.getLocalPointA());
                    }
                    if(MemoryObjects.objectB.getName().equals("Ground"))soundSystem.playBallGround(MemoryObjects.objectB.getLocalTranslation());
                }
                // A Block touching Ground is removed, whichever order the pair arrives in.
                if(MemoryObjects.objectA.getName().equals("Block")&&MemoryObjects.objectB.getName().equals("Ground") || MemoryObjects.objectA.getName().equals("Ground")&&MemoryObjects.objectB.getName().equals("Block")){
                    removeBlock(MemoryObjects.objectA.getName().equals("Block")? MemoryObjects.objectA:MemoryObjects.objectB);
                }
                else if(MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Ball")){
                    soundSystem.playNitro(event.getLocalPointA());
                    // After the rename, no branch in this method matches the node as "Nitro"
                    // again, so later contacts cannot set it off a second time.
                    MemoryObjects.objectA.setName("NitroActive");
                    setExplosion();
                    activateExplosion();
                }
                else if(MemoryObjects.objectA.getName().equals("Nitro") && (MemoryObjects.objectB.getName().equals("Basic")||MemoryObjects.objectB.getName().equals("Block")||MemoryObjects.objectB.getName().equals("Nitro"))){
                    float mass=MemoryObjects.objectB.getControl(RigidBodyControl.class).getMass();
                    // Impact value is the other body's speed times its mass, divided by the
                    // Nitro's X by Y scale. For example, speed 4 and mass 26 on a 1 by 2 Nitro
                    // gives 104 / 2 = 52, which just reaches the trigger.
                    MemoryObjects.tmpA=MemoryObjects.objectB.getControl(BlockParameterControl.class).getVelocity().length() *mass/(MemoryObjects.objectA.getLocalScale().getX()*MemoryObjects.objectA.getLocalScale().getY());
                    if(MemoryObjects.tmpA>=52f){
                        soundSystem.playNitro(event.getLocalPointA());
                        // The rename comes before setExplosion() and activateExplosion(), so by
                        // the time the blast is set up the node no longer matches as "Nitro".
                        MemoryObjects.objectA.setName("NitroActive");
                    setExplosion();
                    activateExplosion();
                }
                }
                else if(MemoryObjects.objectB.getName().equals("Nitro") && (MemoryObjects.objectA.getName().equals("Basic")||MemoryObjects.objectA.getName().equals("Block")||MemoryObjects.objectA.getName().equals("Nitro"))){
                    float mass=MemoryObjects.objectA.getControl(RigidBodyControl.class).getMass();
                    // Same impact value with the Nitro as objectB, but the area here uses its X
                    // and Z scale rather than X and Y.
                    MemoryObjects.tmpA=MemoryObjects.objectA.getControl(BlockParameterControl.class).getVelocity().length() *mass/(MemoryObjects.objectB.getLocalScale().x*MemoryObjects.objectB.getLocalScale().z);
                    if(MemoryObjects.tmpA>=52f){
                    soundSystem.playNitro(event.getLocalPointA());
                    MemoryObjects.objectB.setName("NitroActive");
                    setExplosion();
                    activateExplosion();
                }
                }
                else if(MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Ball")){
                    // After the rename, no branch in this method matches the node as "Implode"
                    // again, so it implodes only once.
                    MemoryObjects.objectA.setName("ImplodeActive");
                    setImplosion();
                    activateImplosion();
                    soundSystem.playImplode(event.getLocalPointA());
                }
                else if((MemoryObjects.objectA.getName().equals("Ball")&&MemoryObjects.objectB.getName().equals("Pop")) || (MemoryObjects.objectA.getName().equals("Pop")&&MemoryObjects.objectB.getName().equals("Ball"))){
                    if(MemoryObjects.objectA.getName().equals("Pop")){
                        // The Pop node leaves the physics space and is renamed "PopGo". Neither
                        // object then matches "Pop" in later events, so the pop sound does not
                        // repeat.
                        bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectA);
                        MemoryObjects.objectA.setName("PopGo");
                    }
                    if(MemoryObjects.objectB.getName().equals("Pop")){
                        bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectB);
                        MemoryObjects.objectB.setName("PopGo");
                    }
                  // The sound plays at objectA's position, whichever of the two objects was the
                  // Pop.
                  soundSystem.playPop(MemoryObjects.objectA.getLocalTranslation());
                }
            // Case 1 runs into default, which only breaks.
            default:
                break;
        }
    }

    private enum TYPE {
        ONE, TWO, THREE, FOUR;
    }
}
