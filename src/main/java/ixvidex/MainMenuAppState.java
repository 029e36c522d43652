/*
 * Builds and runs the main menu as a jME app state on the GUI node: play, special and quit
 * buttons, delete-data, music, rate and optional buy controls, and a shared yes/no dialog used for
 * both the delete prompt and the rate prompt. initialize must run after setFont, because it
 * creates every text label from the stored font; it then sizes all pictures by a screen scale. The
 * click* methods are hit tests that also swap which pictures are attached, with deleteActive and
 * rateClick recording which dialog is open. update wiggles one randomly chosen menu button, and
 * reset re-centres everything from the current camera size.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.ui.Picture;

import java.util.Random;

public class MainMenuAppState extends AbstractAppState {

	SimpleApplication app;
	/**
	 * Each picture is created once in initialize and then attached or detached as the menu
	 * changes; none is rebuilt later.
	 */
	Picture title, menuHolder, start, special, exit, delete, music, buy, rate, deleteYes, deleteNo;
	BitmapText deleteQuestion, rateQuestion, yes, no, startText;
	BitmapFont font;
	/**
	 * At most one of deleteActive and rateClick is true at a time: clickDelete requires rateClick
	 * false and clickRate requires deleteActive false. While either is set, the play, special and
	 * quit hit tests return false.
	 */
	boolean deleteActive = false, soundDisable = false;
	float scale = 1.0f;
	/**
	 * Base sizes in pixels at scale 1, multiplied in initialize when the screen is wide enough;
	 * padding is one button height plus 10, so 101.8 before scaling, and is the vertical step
	 * between the three stacked buttons.
	 */
	float titleWidth = 491, titleHeight = 113, menuHolderWidth = 550, menuHolderHeight = 385 , buttonWidth = 282.6f, buttonHeight = 91.799995f , padding = buttonHeight+10,
			deleteWidth=84,deleteHeight=84, deleteButtonWidth=200, deleteButtonHeight=68, deleteButtonSpacing=115, fontSize = GUI.guiFont.getCharSet().getRenderedSize()*1.5f, deletePadding = 5, questionOffset=90;
	float buyWidth = 290, buyHeight = 76;
	Random random;
	boolean demo = false;
	/**
	 * Set true by clickYesRate and not cleared anywhere here; callers read it directly.
	 */
	public boolean rateEnable=false;
	public boolean rateClick=false;
	public boolean buyEnable=false;
	/**
	 * Wiggle state for update: angle runs from 0 past 360 degrees, pixelShift is the sideways
	 * amplitude, iniPos is the resting x, and startTime marks the start of the current pause, with
	 * 0 meaning none has started.
	 */
	private float angle = 0;
	private float speed = 600; // degrees per second
	private int pixelShift = 5;
	float iniPos = 0;
	long startTime = 0;

	@Override
	public void initialize(AppStateManager stateManager, Application app) {
		// Sets the inherited flag directly instead of calling super.initialize.
		this.initialized = true;
		this.app = (SimpleApplication)app;
		this.random = new Random(System.currentTimeMillis());

		// Screen width relative to an 800 pixel width enlarged by 1.3; for a 1280 wide camera,
		// 1280/800/1.3 is about 1.23.
		scale = this.app.getCamera().getWidth()/800f/1.3f;

		// Sizes only grow: any scale of 1 or less, such as 0.77 for an 800 wide screen, is forced
		// to 1 and the base sizes are kept.
		if(scale >1 ) {
			menuHolderWidth *=scale;
			menuHolderHeight *=scale;
			buttonWidth *=scale;
			buttonHeight *=scale;
			padding *=scale;
			deleteWidth*=scale;
			deleteHeight*=scale;
			deleteButtonWidth *=scale;
			deleteButtonHeight *=scale;
			deletePadding *=scale;
			deleteButtonSpacing *=scale;
			// The cast drops the fraction, so at scale 1.23 the shift becomes (int)6.15, which is
			// 6 pixels.
			pixelShift = (int)(pixelShift*scale);
			fontSize *=scale;
			questionOffset *=scale;
			titleWidth *=scale;
			titleHeight *=scale;
			buyWidth*= scale;
			buyHeight *=scale;
		}
		else
			scale = 1.0f;
			
		// setup menuHolder
		this.menuHolder = new Picture("mainHolder");
		this.menuHolder.setImage(this.app.getAssetManager(), "Textures/finish_menu.png", true);
		this.menuHolder.setHeight(menuHolderHeight);
		this.menuHolder.setWidth(menuHolderWidth);
		// Centres the holder on the screen by subtracting half its size from half the camera size.
		this.menuHolder.setPosition(this.app.getCamera().getWidth()/2-menuHolderWidth/2, this.app.getCamera().getHeight()/2-menuHolderHeight/2);
		
		// setup Title
		this.title = new Picture("titleStart");
		this.title.setImage(this.app.getAssetManager(), "Textures/title.png", true);
		this.title.setWidth(titleWidth);
		this.title.setHeight(titleHeight);
		// The title's bottom edge sits on the holder's top edge: the holder's y plus its height.
		this.title.setPosition(this.app.getCamera().getWidth()/2-titleWidth/2, this.menuHolder.getLocalTranslation().y+menuHolderHeight);
		
		// setup Play button
		this.start = new Picture("mainStart");
		this.start.setImage(this.app.getAssetManager(), "Textures/start.png", true);
		this.start.setWidth(buttonWidth);
		this.start.setHeight(buttonHeight);
		// Play sits one padding step above the centred special button, and quit sits one step
		// below it.
		this.start.setPosition(this.app.getCamera().getWidth()/2-buttonWidth/2, this.app.getCamera().getHeight()/2-buttonHeight/2+padding);
		// All three main buttons share this x, so update can use it as the resting position for
		// whichever one it moves.
		iniPos = this.start.getLocalTranslation().x;
		
		// setup special button
		this.special = new Picture("mainSpecial");
		this.special.setImage(this.app.getAssetManager(), "Textures/special.png", true);
		this.special.setWidth(buttonWidth);
		this.special.setHeight(buttonHeight);
		this.special.setPosition(this.app.getCamera().getWidth()/2-buttonWidth/2, this.app.getCamera().getHeight()/2-buttonHeight/2);
		
		// setup exit button
		this.exit = new Picture("mainSpecial");
		this.exit.setImage(this.app.getAssetManager(), "Textures/quit_main.png", true);
		this.exit.setWidth(buttonWidth);
		this.exit.setHeight(buttonHeight);
		this.exit.setPosition(this.app.getCamera().getWidth()/2-buttonWidth/2, this.app.getCamera().getHeight()/2-buttonHeight/2-padding);
		
		// setup delete button
		this.delete = new Picture("delete");
		this.delete.setImage(this.app.getAssetManager(), "Textures/delete.png", true);
		this.delete.setWidth(deleteWidth);
		this.delete.setHeight(deleteHeight);
		// Pinned to the bottom-right corner, deletePadding in from both edges.
		this.delete.setPosition(this.app.getCamera().getWidth()-(deleteWidth+deletePadding), deletePadding);
		
		// setup buy button
		this.buy = new Picture("buy");
		this.buy.setImage(this.app.getAssetManager(), "Textures/buy_button.png", true);
		this.buy.setWidth(buyWidth);
		this.buy.setHeight(buyHeight);
		// Centred horizontally along the bottom edge.
		this.buy.setPosition(this.app.getCamera().getWidth()/2-buyWidth/2, deletePadding);
		
		// Uses the field set by setFont, so that call has to happen before the state is
		// initialized.
		this.deleteQuestion = new BitmapText(font);
		this.deleteQuestion.setText("Do you want to delete all game data?");
		this.deleteQuestion.setColor(ColorRGBA.Black);
		this.deleteQuestion.setSize(fontSize);
		// Centres the question horizontally from its measured line width, questionOffset pixels
		// above the screen centre.
		this.deleteQuestion.setLocalTranslation(this.app.getCamera().getWidth() / 2  - this.deleteQuestion.getLineWidth()/2,
			 this.app.getCamera().getHeight() / 2 + questionOffset - this.deleteQuestion.getLineHeight()/2, 0);
		
		this.rateQuestion = new BitmapText(font);
		this.rateQuestion.setText("Would you want to rate this game?");
		this.rateQuestion.setColor(ColorRGBA.Black);
		this.rateQuestion.setSize(fontSize);
		this.rateQuestion.setLocalTranslation(this.app.getCamera().getWidth() / 2  - this.rateQuestion.getLineWidth()/2,
			 this.app.getCamera().getHeight() / 2 + questionOffset - this.rateQuestion.getLineHeight()/2, 0);
	
		this.deleteYes = new Picture("deleteYes");
		this.deleteYes.setImage(this.app.getAssetManager(), "Textures/quit.png", true);
		this.deleteYes.setWidth(deleteButtonWidth);
		this.deleteYes.setHeight(deleteButtonHeight);
		// The two dialog buttons sit 50 pixels below centre, deleteButtonSpacing to the left and
		// right of the middle.
		this.deleteYes.setPosition(this.app.getCamera().getWidth() / 2 - deleteButtonWidth/2-deleteButtonSpacing, 
											this.app.getCamera().getHeight() / 2 - deleteButtonHeight/2 - 50);
		
		this.yes = new BitmapText(font);
		this.yes.setText("Yes");
		this.yes.setColor(ColorRGBA.Black);
		this.yes.setSize(fontSize);
		// A Picture is drawn as a unit quad scaled to its size, so local scale x and y hold its
		// width and height; this roughly centres the label on the button.
		this.yes.setLocalTranslation(this.deleteYes.getLocalTranslation().getX() + this.deleteYes.getLocalScale().x/2 - this.yes.getLineWidth() / 1.8f, 
											 this.deleteYes.getLocalTranslation().getY() + this.deleteYes.getLocalScale().y / 2+ this.yes.getHeight()/1.8f, 0);
														 	
	 	this.deleteNo = new Picture("deleteNo");
		this.deleteNo.setImage(this.app.getAssetManager(), "Textures/restart.png", true);
		this.deleteNo.setWidth(deleteButtonWidth);
		this.deleteNo.setHeight(deleteButtonHeight);
		this.deleteNo.setPosition(this.app.getCamera().getWidth() / 2 - deleteButtonWidth/2+deleteButtonSpacing, 
											this.app.getCamera().getHeight() / 2 - deleteButtonHeight/2 - 50);


		this.no = new BitmapText(font);
		this.no.setText("No");
		this.no.setColor(ColorRGBA.Black);
		this.no.setSize(fontSize);
		this.no.setLocalTranslation(this.deleteNo.getLocalTranslation().getX()  + this.deleteNo.getLocalScale().x/2 - this.no.getLineWidth() / 1.8f, 
											 this.deleteNo.getLocalTranslation().getY() + this.deleteNo.getLocalScale().y / 2+ this.no.getHeight()/1.8f, 0);
		
		this.music = new Picture("music");
		this.music.setImage(this.app.getAssetManager(), "Textures/music_on.png", true);
		this.music.setWidth(deleteWidth);
		this.music.setHeight(deleteHeight);
		this.music.setPosition(deletePadding, deletePadding);
		
		this.rate = new Picture("rate");
		this.rate.setImage(this.app.getAssetManager(), "Textures/rate.png", true);
		this.rate.setWidth(deleteWidth);
		this.rate.setHeight(deleteHeight);
		// Pinned to the top-right corner, mirroring the delete button below it.
		this.rate.setPosition(this.app.getCamera().getWidth()-(deleteWidth+deletePadding), this.app.getCamera().getHeight()-(deleteHeight+deletePadding));
	}

	/**
	 * Must be called before initialize; the labels created there keep whatever font is set at that
	 * moment.
	 */
	public void setFont(BitmapFont font) {
		this.font = font;
	}
	/**
	 * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
	 */
	public void setDemo(Boolean demoMode) {
		this.demo = demoMode;
	}

	@Override
	public void setEnabled(boolean enabled) {
		if(enabled) {
			// Offsets are multiplied by scale so the shared decorations line up with the scaled
			// menu.
			GUI.brushImage2.setPosition(-10*scale, -13*scale);
			GUI.brushImage1.setPosition(this.app.getCamera().getWidth()-244*scale, -13*scale);
			GUI.rockImage1.setPosition(-100*scale, -13*scale);
			GUI.rockImage2.setPosition(this.app.getCamera().getWidth()-300*scale, -13*scale);
			
			this.app.getGuiNode().attachChild(GUI.ambientBack);
			this.app.getGuiNode().attachChild(GUI.grassImage);
			this.app.getGuiNode().attachChild(GUI.rockImage1);
			this.app.getGuiNode().attachChild(GUI.rockImage2);
			this.app.getGuiNode().attachChild(this.menuHolder);
			this.app.getGuiNode().attachChild(this.start);
			this.app.getGuiNode().attachChild(this.special);
			this.app.getGuiNode().attachChild(this.exit);
			this.app.getGuiNode().attachChild(GUI.brushImage1);
			this.app.getGuiNode().attachChild(GUI.brushImage2);
			this.app.getGuiNode().attachChild(GUI.cloudImage1);
			this.app.getGuiNode().attachChild(GUI.cloudImage2);

			this.app.getGuiNode().attachChild(this.title);
			this.app.getGuiNode().attachChild(this.delete);
			this.app.getGuiNode().attachChild(this.music);
			this.app.getGuiNode().attachChild(this.rate);
			// The buy button is shown only in demo mode; every place that restores the main menu
			// repeats this check.
			if(demo)
				this.app.getGuiNode().attachChild(this.buy);

		}

		// Disabling detaches nothing here; it only clears the flag, which stops the wiggle in
		// update and makes both doneWaiting checks return false.
		super.setEnabled(enabled);

	}

	/**
	 * The three main hit tests are blocked while either dialog is open, because the dialog covers
	 * those buttons.
	 */
	boolean clickPlay(float x, float y) {
		return !deleteActive && !rateClick && Utilities.ifGUISelected(this.start, x, y);
	}

	boolean clickSpecial(float x, float y) {
		return  !deleteActive && !rateClick && Utilities.ifGUISelected(this.special, x, y);
	}
	boolean clickQuit(float x, float y) {
		return !deleteActive && !rateClick && Utilities.ifGUISelected(this.exit, x, y);
	}
	/**
	 * Returns true whenever the music icon is hit and flips the sound flag and icon each time,
	 * even while a dialog is open.
	 */
	boolean clickMusic(float x, float y) {
		boolean result = true;
		if(Utilities.ifGUISelected(this.music, x, y)) {
			if(!soundDisable) {
				soundDisable = true;
				this.music.setImage(this.app.getAssetManager(), "Textures/music_off.png", true);
			}
			else {
				soundDisable = false;
				this.music.setImage(this.app.getAssetManager(), "Textures/music_on.png", true);
			}		
		}
		else result = false;
		
		return result;
	}

	boolean isMusicDisable() {
		return soundDisable;
	}
		
	/**
	 * Swaps the main buttons for the delete dialog and returns true only when the icon is hit and
	 * no dialog is already open.
	 */
	boolean clickDelete(float x, float y) {
		boolean result = true;
		if(Utilities.ifGUISelected(this.delete, x, y) && !deleteActive && !rateClick) {
			this.app.getGuiNode().detachChild(this.start);
			this.app.getGuiNode().detachChild(this.special);
			this.app.getGuiNode().detachChild(this.exit);
			this.app.getGuiNode().detachChild(this.delete);
			this.app.getGuiNode().detachChild(this.rate);
			// The dialog pictures are shared with the rate prompt, which gives them the opposite
			// images, so they are reset here on every open.
			this.deleteNo.setImage(this.app.getAssetManager(), "Textures/restart.png", true);
			this.deleteYes.setImage(this.app.getAssetManager(), "Textures/quit.png", true);
			this.app.getGuiNode().attachChild(this.deleteQuestion);
			this.app.getGuiNode().attachChild(this.deleteYes);
			this.app.getGuiNode().attachChild(this.yes);
			this.app.getGuiNode().attachChild(this.deleteNo);
			this.app.getGuiNode().attachChild(this.no);
			deleteActive = true;
		}
		else result = false;
		
		return result;
	}

	/**
	 * Returns false both on a miss and on a hit while a dialog is already open, so true means the
	 * rate prompt was just shown.
	 */
	boolean clickRate(float x, float y) {
		boolean result = true;
		if(Utilities.ifGUISelected(this.rate, x, y)) {
			if(!rateClick && !deleteActive) {
				this.app.getGuiNode().detachChild(this.start);
				this.app.getGuiNode().detachChild(this.special);
				this.app.getGuiNode().detachChild(this.exit);
				this.app.getGuiNode().detachChild(this.delete);
				this.app.getGuiNode().detachChild(this.rate);
				this.app.getGuiNode().attachChild(this.rateQuestion);
				this.deleteYes.setImage(this.app.getAssetManager(), "Textures/restart.png", true);
				// The images are the reverse of the delete prompt's: yes uses restart.png and no
				// uses quit.png.
				this.deleteNo.setImage(this.app.getAssetManager(), "Textures/quit.png", true);
				this.app.getGuiNode().attachChild(this.deleteYes);
				this.app.getGuiNode().attachChild(this.yes);
				this.app.getGuiNode().attachChild(this.deleteNo);
				this.app.getGuiNode().attachChild(this.no);
				rateClick = true;
			}
			else result = false;
		}
		else result = false;
		
		return result;
	}

	/**
	 * Closes the rate prompt, restores the main menu, and raises rateEnable for the caller.
	 */
	boolean clickYesRate(float x, float y) {
		boolean result = true;
		if(rateClick && Utilities.ifGUISelected(this.deleteYes, x, y)) {
			this.app.getGuiNode().detachChild(this.rateQuestion);
			this.app.getGuiNode().detachChild(this.deleteYes);
			this.app.getGuiNode().detachChild(this.yes);
			this.app.getGuiNode().detachChild(this.deleteNo);
			this.app.getGuiNode().detachChild(this.no);
			this.app.getGuiNode().attachChild(this.start);
			this.app.getGuiNode().attachChild(this.special);
			this.app.getGuiNode().attachChild(this.exit);
			this.app.getGuiNode().attachChild(this.delete);
			this.app.getGuiNode().attachChild(this.rate);
			if(demo)
				this.app.getGuiNode().attachChild(this.buy);
			rateClick = false;
			rateEnable = true;
			// Restarts the doneWaiting timer.
			this.time = System.currentTimeMillis();
		}
		else result = false;
		
		return result;
	}

	/**
	 * Unlike the other hit tests, result starts false and is set true only after the delete dialog
	 * has been closed.
	 */
	boolean clickYes(float x, float y) {
		boolean result = false;
		if(deleteActive && Utilities.ifGUISelected(this.deleteYes, x, y)) {
			this.app.getGuiNode().detachChild(this.deleteQuestion);
			this.app.getGuiNode().detachChild(this.deleteYes);
			this.app.getGuiNode().detachChild(this.yes);
			this.app.getGuiNode().detachChild(this.deleteNo);
			this.app.getGuiNode().detachChild(this.no);
			this.app.getGuiNode().attachChild(this.start);
			this.app.getGuiNode().attachChild(this.special);
			this.app.getGuiNode().attachChild(this.exit);
			this.app.getGuiNode().attachChild(this.delete);
			this.app.getGuiNode().attachChild(this.rate);		
			if(demo)
				this.app.getGuiNode().attachChild(this.buy);
		 	deleteActive = false;
		 	this.time = System.currentTimeMillis();
		 	result = true;
		}
		
		return result;
	}
	/**
	 * One hit test serves both dialogs; the rate branch is checked first, but since only one flag
	 * can be set, at most one branch applies.
	 */
	boolean clickNo(float x, float y) {
		boolean result = true;
		if(rateClick && Utilities.ifGUISelected(this.deleteNo, x, y)) {
			this.app.getGuiNode().attachChild(this.start);
			this.app.getGuiNode().attachChild(this.special);
			this.app.getGuiNode().attachChild(this.exit);
			this.app.getGuiNode().attachChild(this.delete);
			this.app.getGuiNode().attachChild(this.rate);
			this.app.getGuiNode().detachChild(this.rateQuestion);
			this.app.getGuiNode().detachChild(this.deleteYes);
			this.app.getGuiNode().detachChild(this.yes);
			this.app.getGuiNode().detachChild(this.deleteNo);
			this.app.getGuiNode().detachChild(this.no);
			if(demo)
				this.app.getGuiNode().attachChild(this.buy);
		 	rateClick = false;		 	
		 	this.time = System.currentTimeMillis();
		}
		else if(deleteActive && Utilities.ifGUISelected(this.deleteNo, x, y)) {

			this.app.getGuiNode().attachChild(this.start);
			this.app.getGuiNode().attachChild(this.special);
			this.app.getGuiNode().attachChild(this.exit);
			this.app.getGuiNode().attachChild(this.delete);
			this.app.getGuiNode().attachChild(this.rate);
			this.app.getGuiNode().detachChild(this.deleteQuestion);
			this.app.getGuiNode().detachChild(this.deleteYes);
			this.app.getGuiNode().detachChild(this.yes);
			this.app.getGuiNode().detachChild(this.deleteNo);
			this.app.getGuiNode().detachChild(this.no);
			if(demo)
				this.app.getGuiNode().attachChild(this.buy);
		 	deleteActive = false;		 	
		 	this.time = System.currentTimeMillis();
		} else
			result = false;
		
		return result;
	}
	
	/**
	 * A hit counts only in demo mode and only once until resetBuy clears buyEnable.
	 */
	boolean clickBuy(float x, float y) {
		boolean result = true;
		if(Utilities.ifGUISelected(this.buy, x, y) && demo && !buyEnable) {
			buyEnable = true;
			this.time = System.currentTimeMillis();
		}
		else result = false;
		return result;
	}
	
	public boolean ifBuy() {
		return buyEnable;
	}
	
	public void resetBuy() {
		buyEnable=false;
	}

	/**
	 * Time in milliseconds of the last dialog close or buy click; it starts at 0, so before any
	 * such click the elapsed time is huge and the wait has already passed.
	 */
	long time;
	/**
	 * True only when the state is enabled, the special button's bounds lie on the GUI screen, and
	 * more than 1000 ms have passed since time.
	 */
	public Boolean doneWaiting() {
		if(isEnabled()) {
			if(this.app.getCamera().containsGui(this.special.getWorldBound()) && System.currentTimeMillis()-this.time>1000)
				return true;
		}
		return false;
	}
	
	/**
	 * Same test as doneWaiting with a shorter 750 ms wait.
	 */
	public Boolean doneWaitingLauncher() {
		if(isEnabled()) {
			if(this.app.getCamera().containsGui(this.special.getWorldBound()) && System.currentTimeMillis()-this.time>750)
				return true;
		}
		return false;
	}
	
	/**
	 * Which button wiggles in the current cycle: 0 play, 1 special, 2 quit.
	 */
	int rand;

	
	@Override
	public void update(float tpf) {
		
		if (super.isEnabled()) {
			// Starts a new cycle: records the time and picks a button at random.
			if (startTime == 0) {
				startTime = System.currentTimeMillis();
				rand = random.nextInt(3);
			}
			// Each cycle holds still for 2 seconds before the wiggle begins.
			if ((System.currentTimeMillis()-startTime) > 2000) {
				// At 600 degrees per second a full swing takes 0.6 s; at a tpf of 1/60 the angle
				// advances 10 degrees per frame.
				angle += speed * tpf;
				if (angle > 360) {
					// Resetting startTime to 0 starts a new pause and a new random pick. Because
					// angle becomes 0 before the move below, sin(0) puts the button back exactly
					// at iniPos.
					angle = 0;
					startTime = 0;
				}

				if(rand==0) {
					// x swings between iniPos minus and plus pixelShift; y and z are kept.
					this.start.setLocalTranslation(iniPos+pixelShift*(float)Math.sin(Math.toRadians(angle)),
													this.start.getLocalTranslation().y,
													this.start.getLocalTranslation().z);
				}
				if(rand==1) {
					this.special.setLocalTranslation(iniPos+pixelShift*(float)Math.sin(Math.toRadians(angle)),
													this.special.getLocalTranslation().y,
													this.special.getLocalTranslation().z);
				}
				if(rand==2) {
					this.exit.setLocalTranslation(iniPos+pixelShift*(float)Math.sin(Math.toRadians(angle)),
													this.exit.getLocalTranslation().y,
													this.exit.getLocalTranslation().z);
				}
				
			}
		}
	}

	/**
	 * Recomputes every position from the current camera size using the already-scaled sizes; scale
	 * itself is not recalculated. It also resets iniPos so the wiggle follows the new centre.
	 */
	void reset() {
		this.menuHolder.setPosition(this.app.getCamera().getWidth()/2-menuHolderWidth/2, this.app.getCamera().getHeight()/2-menuHolderHeight/2);
	
		this.title.setPosition(this.app.getCamera().getWidth()/2-titleWidth/2, this.menuHolder.getLocalTranslation().y + menuHolderHeight);
		
		this.start.setPosition(this.app.getCamera().getWidth()/2-buttonWidth/2, this.app.getCamera().getHeight()/2-buttonHeight/2+padding);
		iniPos = this.start.getLocalTranslation().x;
		
		this.special.setPosition(this.app.getCamera().getWidth()/2-buttonWidth/2, this.app.getCamera().getHeight()/2-buttonHeight/2);
		
		this.exit.setPosition(this.app.getCamera().getWidth()/2-buttonWidth/2, this.app.getCamera().getHeight()/2-buttonHeight/2-padding);
		
		this.delete.setPosition(this.app.getCamera().getWidth()-(deleteWidth+deletePadding), deletePadding);		
		
		this.deleteQuestion.setLocalTranslation(this.app.getCamera().getWidth() / 2  - this.deleteQuestion.getLineWidth()/2,
				 this.app.getCamera().getHeight() / 2 + questionOffset - this.deleteQuestion.getLineHeight()/2, 0);
		
		this.rateQuestion.setLocalTranslation(this.app.getCamera().getWidth() / 2  - this.rateQuestion.getLineWidth()/2,
				 this.app.getCamera().getHeight() / 2 + questionOffset - this.rateQuestion.getLineHeight()/2, 0);		
				
		this.deleteYes.setPosition(this.app.getCamera().getWidth() / 2 - deleteButtonWidth/2-deleteButtonSpacing, 
				this.app.getCamera().getHeight() / 2 - deleteButtonHeight/2 - 50);
		
		this.yes.setLocalTranslation(this.deleteYes.getLocalTranslation().getX() + this.deleteYes.getLocalScale().x / 2 - this.yes.getLineWidth() / 1.8f, 
				 this.deleteYes.getLocalTranslation().getY() + this.deleteYes.getLocalScale().y / 2+ this.yes.getHeight()/1.8f, 0);
		
	
		this.deleteNo.setPosition(this.app.getCamera().getWidth() / 2 - deleteButtonWidth/2+deleteButtonSpacing, 
				this.app.getCamera().getHeight() / 2 - deleteButtonHeight/2 - 50);	
		
		this.no.setLocalTranslation(this.deleteNo.getLocalTranslation().getX()  + this.deleteNo.getLocalScale().x/2 - this.no.getLineWidth() / 1.8f, 
				 this.deleteNo.getLocalTranslation().getY() + this.deleteNo.getLocalScale().y / 2+ this.no.getHeight()/1.8f, 0);
	
		this.music.setPosition(deletePadding, deletePadding);
		this.buy.setPosition(this.app.getCamera().getWidth()/2-buyWidth/2, deletePadding);
		this.rate.setPosition(this.app.getCamera().getWidth()-(deleteWidth+deletePadding), this.app.getCamera().getHeight()-(deleteHeight+deletePadding));
	}

}
