package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.bullet.objects.PhysicsRigidBody;
import com.jme3.input.controls.TouchListener;
import com.jme3.input.event.TouchEvent;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    static Main app;
    int[] fileData;
    FileSystem file;
    public static float gameMode = 0;
    BulletAppState bulletAppState;
    SoundSystem soundSystem;
    MainMenuAppState mainMenu;
    LevelSelectAppState levelSelect;
    FinishAppState finishAppState;
    LoadingLevelAppState loadingLevelAppState;
    PreLoadingAppState preLoadingAppState;
    FlybyAppState fly;
    PauseMenu pause;
    Picture joystick1;
    float camAngle = 90;
    float camYaw = 45;
    float zoom = 30, camTargetHeight = 7;
    float joystick1offsetX = 10, joystick1offsetY = 15;
    boolean press = false;
    int rotXMode = 0;
    int rotYMode = 0;
    float power = 0;
    boolean inside = false;
    boolean scale = false;
    int toss = 0;
    float olddistance;
    float movedistance;
    Crosshair crosshair;
    SpecialAppState specialAppState;
    HelperAppState helperAppState;
    String currentLv = "lv1";
    float scale1;
    int taptap = 0;

    /**
     * The hit box is the picture's translation as its lower-left corner plus its local scale as
     * width and height. Edges are exclusive, and a null image never matches.
     */
    boolean ifButtonClick(Spatial testImage, float x, float y) {
        if (testImage != null) {
            if (x > testImage.getLocalTranslation().getX() && x < testImage.getLocalTranslation().getX() + testImage.getLocalScale().getX()
                    && y > testImage.getLocalTranslation().getY() && y < testImage.getLocalTranslation().getY() + testImage.getLocalScale().getY())
                return true;
        }
        return false;
    }

    /**
     * Same test, with the box grown by buffer on all four sides.
     */
    boolean ifButtonClick(Spatial testImage, float x, float y, float buffer) {
        if (testImage != null) {
            if (x > testImage.getLocalTranslation().getX() - buffer && x < testImage.getLocalTranslation().getX() + testImage.getLocalScale().getX() + buffer
                    && y > testImage.getLocalTranslation().getY() - buffer && y < testImage.getLocalTranslation().getY() + testImage.getLocalScale().getY() + buffer)
                return true;
        }
        return false;
    }

    void joystick1(TouchEvent evt) {
        // Layout scale for an 800-pixel-wide reference layout, never below 1. A 1560-pixel-wide
        // screen gives 1560 / 800 / 1.3 = 1.5, and a 1000-pixel one would give about 0.96, which
        // is raised to 1.
        scale1 = cam.getWidth() / 800f / 1.3f;
        if (!(scale1 > 1f)) {
            scale1 = 1f;
        }
        // A touch that starts on the pad centres the 64-pixel thumb image (32 scaled on each side)
        // under the finger and marks the drag as inside, so later moves keep steering even after
        // the finger leaves the pad.
        if (Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY())) {
            joystick1.setPosition(evt.getX() - scale1 * 32f, evt.getY() - scale1 * 32f);
            inside = true;
            crosshair.destroy();
        }

        // Steering needs the finger more than 40 scaled pixels from the pad centre; this dead zone
        // around the centre leaves rotXMode at 0. The same rule applies to rotYMode below.
        if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getX() >= guiNode.getChild("circlePad").getLocalTranslation().x + guiNode.getChild("circlePad").getLocalScale().x / 2 + (scale1 * 40)) {
            rotXMode = 2;
        } else if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getX() <= guiNode.getChild("circlePad").getLocalTranslation().x + guiNode.getChild("circlePad").getLocalScale().x / 2 - (scale1 * 40) && inside) {
            rotXMode = 1;
        } else {
            rotXMode = 0;
        }

        if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getY() >= guiNode.getChild("circlePad").getLocalTranslation().y + guiNode.getChild("circlePad").getLocalScale().y / 2 + (scale1 * 40)) {
            rotYMode = 1;
        } else if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getY() <= guiNode.getChild("circlePad").getLocalTranslation().y + guiNode.getChild("circlePad").getLocalScale().y / 2 - (scale1 * 40) && inside) {
            rotYMode = 2;
        } else {
            rotYMode = 0;
        }
        // These checks run after the centring above and clamp the thumb image to the pad edges.
        // Their order matters: the corner check runs after the single-edge checks so it can
        // override both coordinates.
        if (evt.getY() < guiNode.getChild("circlePad").getLocalTranslation().y + (scale1 * 32f) && inside) {
            joystick1.setPosition(evt.getX() - (scale1 * 32), guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f));
        }

        if (evt.getY() > guiNode.getChild("circlePad").getLocalTranslation().y + (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y && inside) {
            joystick1.setPosition(evt.getX() - (scale1 * 32), guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y);
        }
        if (evt.getX() > guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x && inside) {
            joystick1.setPosition(guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x, evt.getY() - (scale1 * 32));
        }

        if (evt.getY() > guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y && inside && evt.getX() > guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x) {
            joystick1.setPosition(guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x, guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y);
        }
        // Unlike the other edge clamps, this one does not require an active drag.
        if (evt.getX() < guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f)) {
            joystick1.setPosition(guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f), evt.getY() - (scale1 * 32));
        }
    }

    @Override
    public void onTouch(String binding, TouchEvent evt, float tpf) {
        float x = evt.getX();
        float y = evt.getY();

	// Touches are ignored until preloading finishes. After that, exactly one screen handles each
	// event, tried in this order: flyby, main menu, specials menu, helper, level select, then the
	// game itself.
	if (!preLoadingAppState.isEnabled()) {
	    if (fly.isEnabled() && fly.canDeactivate()) {
		if (evt.getPointerId() == 0) {
		    fly.setDone();
		    // The tap that ends the flyby is taken back from taptap, so it is not also counted as
		    // the first game tap.
		    taptap--;
		}
                
	    } else if (mainMenu.isEnabled()) {
                switch (evt.getType()) {
		    // DOWN and TAP share this handler, so one physical tap can reach these buttons twice.
		    // The play and special buttons are guarded by doneWaiting.
		    case DOWN:
		    case TAP:
			if (mainMenu.clickPlay(x, y) && mainMenu.doneWaiting()) {
			    mainMenu.setEnabled(false);
			    guiNode.detachAllChildren();
			    levelSelect.setEnabled(true, fileData);

                            gameMode = 3;

                            soundSystem.playClick();
			    return;
			} else if (mainMenu.clickSpecial(x, y) && mainMenu.doneWaiting()) {
			    mainMenu.setEnabled(false);
			    guiNode.detachAllChildren();
			    specialAppState.setMenuEnable(true);
                            gameMode = 2.5f;
			    soundSystem.playClick();
			}

                        if (mainMenu.clickQuit(x, y) && mainMenu.doneWaiting()) {
                            soundSystem.playClick();
                            System.exit(0);
                            return;
                        } else if (mainMenu.clickRate(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickYesRate(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickDelete(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickNo(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickBuy(x, y) && !mainMenu.ifBuy() && app.getCamera().containsGui(mainMenu.buy.getWorldBound())) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickYes(x, y)) {
                            soundSystem.playClick();
                            file.deleteAllData();
                            fileData = file.getData();
                            specialAppState.setSaveData(file.getSpecialData());
                        }
		    // The case above ends by falling through into this break.
		    default:
			break;
		}
		// The music toggle is checked on TAP only, so one touch cannot switch it twice through
		// DOWN and TAP.
		switch (evt.getType()) {
		    case TAP:
			if (mainMenu.clickMusic(x, y)) {
			    if (mainMenu.isMusicDisable()) {
				soundSystem.disableSoundSystem();
			    } else {
				soundSystem.enableSoundSystem();
				soundSystem.playClick();
				soundSystem.playTitle();
			    }
			}
			break;
		    default:
			break;
		}
	    } else if (specialAppState.isMenuEnable() && specialAppState.doneWaiting()) {
                if (evt.getPointerId() == 0) {
                    switch (evt.getType()) {
			case TAP:
			    // press blocks repeated taps until an UP event arrives. A tap on empty space also
			    // sets it, so the next button needs a fresh touch.
			    if (!press) {
				if (specialAppState.clickWand(x, y)) {
				    if (specialAppState.checkActivate(specialAppState.clickWand)) {
					GameMaterial.colorExplosion = true;
				    } else {
					GameMaterial.colorExplosion = false;
				    }
                                    if (specialAppState.isUnlock(specialAppState.clickWand)) {
                                        soundSystem.playClick();
                                    }
                                } else if (specialAppState.clickPig(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickPig)) {
                                        soundSystem.playClick();
                                    }
				} else if (specialAppState.clickGhost(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickGhost)) {
                                        soundSystem.playClick();
                                    }
				    if (specialAppState.checkActivate(specialAppState.clickGhost)) {
					GameMaterial.ghost = true;
				    } else {
					GameMaterial.ghost = false;
				    }
				} else if (specialAppState.clickMidus(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickMidus)) {
                                        soundSystem.playClick();
                                    }
				    if (specialAppState.checkActivate(specialAppState.clickMidus)) {
					GameMaterial.midus = true;
				    } else {
					GameMaterial.midus = false;
				    }
				} else if (specialAppState.clickGravity(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickGravity)) {
                                        soundSystem.playClick();
                                    }
                                } else if (specialAppState.clickBigBall(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickBigBall)) {
                                        soundSystem.playClick();
                                    }
                                } else if (specialAppState.backClick(x, y)) {
                                    soundSystem.playClick();
				    // Special settings are saved only when leaving the menu through back; toggles
				    // made before that live only in memory.
				    FileSystem.saveSpecialData(specialAppState.getSpecialData());
				    specialAppState.setMenuEnable(false);
				    guiNode.detachAllChildren();
				    mainMenu.setEnabled(true);

				    press = false;
				    gameMode = 2;
				    return;
                                } else {
                                    press = true;
                                }
                            }
                            break;
                        case UP:
                            press = false;
                            break;
                        default:
			    break;
		    }
		}
	    } else if (helperAppState.isEnabled() && taptap > 0) {
                if (evt.getPointerId() == 0) {
                    switch (evt.getType()) {
			case TAP:
			    if (!press) {
				soundSystem.playClick();
				helperAppState.advance();
				press = true;
			    }
                            break;
                        case UP:
                            press = false;
                            break;
                        default:
			    break;
		    }
		}
	    } else if (levelSelect.isEnabled() && evt.getPointerId() == 0) {
                    if (evt.getType().equals(TouchEvent.Type.MOVE) || evt.getType().equals(TouchEvent.Type.TAP)) {
			// A horizontal move faster than 10 pixels scrolls the list. A near-still touch under 8
			// pixels selects, and only once scrolling has stopped. Moves from 8 to 10 pixels do
			// neither.
			if (Math.abs(evt.getDeltaX()) > 10) {
			    levelSelect.toss(evt.getDeltaX());
                        } else if(Math.abs(evt.getDeltaX()) < 8 && !levelSelect.isTossing()) {
			    if (levelSelect.isSelectLevel(x, y)) {
				soundSystem.playClick();
				levelSelect.setEnabled(false);
				// The scene and GUI are cleared before the loading state starts, so the new level
				// builds on an empty root.
				rootNode.detachAllChildren();
                                guiNode.detachAllChildren();
				gameMode = 3.25f;
				currentLv = levelSelect.getLevelSelect();
                                loadingLevelAppState.setEnabled(true, currentLv);
                            }
			    if (levelSelect.backClick(x, y)) {
				soundSystem.playClick();
				levelSelect.setEnabled(false);
				guiNode.detachAllChildren();
				mainMenu.setEnabled(true);
				gameMode = 2;
			    }
                        }
		    }
	    } else {
                // The label lets the UP, pinch and default cases below leave the whole game-touch
                // block with "break gameTouch", so only DOWN, MOVE, FLING and TAP reach the
                // swipe-to-throw, finish-menu and power-recording steps after the switch.
                gameTouch:
                if (gameMode == 4 && !pause.isActive()) {
                    if (evt.getPointerId() == 0) {
			if (!finishAppState.isEnabled()) {
			    switch (evt.getType()) {
				case DOWN:
				case MOVE:
				    joystick1(evt);
				    break;
				case UP:
				    if (!(scale1 > 1f)) {
					scale1 = 1f;
				    }
				    joystick1.setImage(assetManager, "Textures/joystick.png", true);
				    joystick1.setPosition(64f * scale1 + joystick1offsetX, 64f * scale1 + joystick1offsetY);
				    rotXMode = 0;
				    rotYMode = 0;
				    inside = false;
				    break;
			    }
                        }
                    }
                    switch (evt.getType()) {
			    case DOWN:
			    case MOVE:
			    case FLING:
				break;
			    case TAP:
				if (!finishAppState.isEnabled()) {
				    if (taptap > 0) {
					crosshair.displayCrosshair(inputManager, cam);
					if (rootNode.getChild("Ball") != null) {
					    crosshair.disable();
					}
					// The pause button gets a 20-pixel margin on every side, because it is small
					// on touch screens.
					if (ifButtonClick(pause.getPauseButton(), x, y, 20f) && !pause.isActive()) {
					    soundSystem.playClick();
					    pause.activateMenu();
					    crosshair.destroy();
                                            // Pausing stops physics by setting the speed to 0.
                                            // Every way out of the pause menu sets it back to 1.
                                            bulletAppState.setSpeed(0f);
					    soundSystem.pauseTrack();
					}
				    } else {
					crosshair.destroy();
				    }
				} else {
				    crosshair.destroy();
				}
				// After the first game tap, taptap stays 1, so later taps show the crosshair.
				taptap = 1;
				break;
			    case UP:
				press = false;
				scale = false;
				break gameTouch;
			    case SCALE_START:
				olddistance = evt.getScaleFactor();
				scale = true;
				break gameTouch;
			    case SCALE_MOVE:
				crosshair.destroy();
				movedistance = evt.getScaleFactor() - olddistance;
				if (!finishAppState.isEnabled()) {
				    // Spreading the fingers zooms in. Zoom stays within 15 to 50, which puts the
				    // camera 35 to 70 units from the centre.
				    zoom -= (evt.getDeltaScaleSpan()) / (15f * scale1);
				    if (zoom > 50) {
					zoom = 50;
				    }
				    if (zoom < 15) {
					zoom = 15;
				    }
				}
				break gameTouch;
			    default:
				break gameTouch;
                    }

                    // only presses, drags, flings and taps reach the throw and finish-menu handling
		    if (Math.abs(evt.getDeltaY()) > 15f * scale1 && Math.abs(evt.getDeltaY()) > Math.abs(evt.getDeltaX())) {
			// Throwing is blocked while the joystick is steering, during a pinch, before the
			// crosshair exists, and on the finish screen, so one gesture never both turns the
			// camera and throws.
			if (rotXMode == 0 && rotYMode == 0 && !scale && crosshair.exist() && !finishAppState.isEnabled()) {
			    // Only one ball may be in flight; a new throw waits until the node named "Ball"
			    // has left the scene.
			    if (rootNode.getChild("Ball") == null) {
				crosshair.disable();
				// The power is the deltaY saved from the previous event, divided by 10 and
				// bucketed. A saved delta of 50 gives 5, so 4.3; 35 gives 3.5, so 2.7; anything
				// lower gives 1.7.
				power /= 10;
				if (power >= 5) {
				    power = 4.3f;
				} else if (power < 5 && power >= 3) {
				    power = 2.7f;
				} else {
				    power = 1.7f;
				}
				toss++;
				makeBall(crosshair.getThrowDirection(), 4.3f);

				updateHUD();
			    }
			}
		    } else if (Math.abs(evt.getDeltaY()) < 10f * scale1 && finishAppState.isDone()) {
			if (finishAppState.clickRestart(x, y)) {
			    soundSystem.stopTrack();
			    soundSystem.playClick();
			    finishAppState.setEnabled(false);
			    guiNode.detachAllChildren();
                            // Each top-level child is removed from physics before it is detached.
                            // Otherwise its bodies would stay in the physics space after a
                            // restart.
                            while (!rootNode.getChildren().isEmpty()) {
				bulletAppState.getPhysicsSpace().removeAll(rootNode.getChild(0));
				rootNode.getChild(0).removeFromParent();
			    }
			    rootNode.detachAllChildren();
                            gameMode = 3.25f;
			    loadingLevelAppState.setEnabled(true, currentLv);

			}
			if (finishAppState.clickMenu(x, y)) {
			    soundSystem.playClick();
			    finishAppState.setEnabled(false);
			    guiNode.detachAllChildren();
			    // This removes bodies while iterating over getRigidBodyList(), which requires that
			    // call to return a separate list.
			    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
				bulletAppState.getPhysicsSpace().remove(body);
			    }
			    rootNode.detachAllChildren();
			    gameMode = 3;
			    levelSelect.setEnabled(true, fileData);
			    soundSystem.stopTrack();
			    soundSystem.playTitle();

			}
			if (finishAppState.clickContinue(x, y)) {
			    soundSystem.playClick();
			    soundSystem.stopTrack();
			    finishAppState.setEnabled(false);
			    guiNode.detachAllChildren();
			    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
				bulletAppState.getPhysicsSpace().remove(body);
			    }
			    rootNode.detachAllChildren();
			    try {
				// throws when there is no next level, falling back to level select
				int status = fileData[Integer.parseInt(currentLv.replace("lv", ""))];
                                currentLv = "lv" + ((Integer.parseInt(currentLv.replace("lv", ""))) + 1);
				gameMode = 3.25f;
				loadingLevelAppState.setEnabled(true, currentLv);
			    } catch (Exception e) {
                                gameMode = 3;
                                levelSelect.setEnabled(true, fileData);
				soundSystem.playTitle();
			    }
			}
		    }
		    // This runs after the throw check on purpose, so the check above sees the delta from
		    // the previous event, not this one.
		    if (!finishAppState.isEnabled()) {
			press = true;
			power = evt.getDeltaY();
		    }
                }
		// The finish screen always resets the joystick to neutral, so the camera stops turning.
		if (finishAppState.isEnabled()) {
		    rotXMode = 0;
		    rotYMode = 0;
		    inside = false;
		    joystick1.setPosition(64, 64);
		}
                if (gameMode == 4 && pause.isActive()) {
		    switch (evt.getType()) {
			case TAP:
			    if (!finishAppState.isEnabled()) {
				if (ifButtonClick(pause.getReturnButton(guiNode), x, y) && pause.isActive()) {
				    soundSystem.playClick();
				    pause.deactivateMenu(guiNode);
				    bulletAppState.setSpeed(1f);
				    soundSystem.playTrack();
				}
				if (ifButtonClick(pause.getRestartButton(guiNode), x, y) && pause.isActive()) {
				    soundSystem.playClick();
				    soundSystem.stopTrack();
				    bulletAppState.setSpeed(1f);
				    pause.deactivateMenu(guiNode);
				    guiNode.detachAllChildren();
				    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
					bulletAppState.getPhysicsSpace().remove(body);
				    }
				    rootNode.detachAllChildren();
				    loadingLevelAppState.setEnabled(true, currentLv);
                                    gameMode = 3.25f;
				}
				if (ifButtonClick(pause.getQuitButton(guiNode), x, y) && pause.isActive()) {
				    soundSystem.playClick();
				    soundSystem.stopTrack();
				    pause.deactivateMenu(guiNode);
				    bulletAppState.setSpeed(1f);
				    guiNode.detachAllChildren();
				    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
					bulletAppState.getPhysicsSpace().remove(body);
				    }
				    rootNode.detachAllChildren();
				    gameMode = 3;
				    levelSelect.setEnabled(Main.this.paused, fileData);
				    soundSystem.playTitle();
				}
			    }
                            break;
                        default:
			    break;
		    }
		}
	    }
	}
    }

    /**
     * The camera turns only while press is set. The yaw stays between 44 and 45.56.
     */
    void cameraUpdate(float tpf) {
        if (press) {
            if (rotXMode == 1) {
                camAngle += .8f * tpf;
                if (camAngle > 360) {
                    camAngle = 0;
                }
            }
            if (rotXMode == 2) {
                camAngle -= .8f * tpf;
                if (camAngle < 0) {
                    camAngle = 360;
                }
            }
            if (rotYMode == 1) {
                camYaw -= .8f * tpf;
                if (camYaw < 44) {
                    camYaw = 44;
                }
            }
            if (rotYMode == 2) {
                camYaw += .8f * tpf;
                if (camYaw > 45.56) {
                    camYaw = 45.56f;
                }
            }

            if (zoom > 50) {
                zoom = 50;
            }
            if (zoom < 15) {
                zoom = 15;
            }
        }
        // The camera sits on a sphere of radius zoom + 20 around the origin and faces a point
        // camTargetHeight above it. The trig functions read camAngle and camYaw as radians.
        cam.setLocation(new Vector3f((zoom + 20) * (float) Math.cos(camAngle) * (float) Math.sin(camYaw),
                (zoom + 20) * (float) Math.cos(camYaw),
                (zoom + 20) * (float) Math.sin(camAngle) * (float) Math.sin(camYaw)));
        cam.lookAt(new Vector3f(0, camTargetHeight, 0), Vector3f.UNIT_Y);
    }

}
