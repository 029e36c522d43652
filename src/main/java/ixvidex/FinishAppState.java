/*
 * Shows a level-finish screen in the GUI node as a timed sequence, then reports which button a
 * click hits. setFont must be called before initialize, which builds every picture and text label
 * once and sizes them for the screen width. setEnabled(true, par, throws) stores the scores and
 * computes the rating. update then uses the display counter (0 to 4) and startTime to attach each
 * group of elements once, in order, and to play sounds through the SoundSystem state. isDone, the
 * click methods and reset read the same shared fields.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinishAppState extends AbstractAppState {
        
    private SimpleApplication app;
    /**
     * Multiplier for the layout values, taken from the camera width in initialize; it is never
     * below 1.
     */
    float scale = 1f;
    
    Picture finishBack;
    BitmapText congText;
    BitmapText toss;
    BitmapText par;
    /**
     * Holds the two throw-count labels: key 1 for one-digit counts, key 2 for longer ones.
     */
    HashMap<Integer,BitmapText> tossStats;
    BitmapText parStats;
    BitmapText line;
    Picture medal;
    Picture restart;
    BitmapText restartText;
    Picture next;
    BitmapText nextText;
    Picture menu;
    BitmapText menuText;
    /**
     * Indexed by rating: 0 is the no-medal text and 3 is gold.
     */
    List<BitmapText> medalType;
    private BitmapFont guiFont;
    
    /**
     * Base sizes and offsets in GUI pixels for a scale of 1; initialize multiplies most of them
     * when the screen is wider.
     */
    float finishBackWidth = 540.60004f;
    float finishBackHeight = 421.8f;
    float finishBackWidthr = 0.8f;
    float finishBackHeightr = 240f*1.85f;
    float congFont = 1.8f;
    float congPos = 90f*1.5f;
    float tossFont = 1.3f;
    float tossX = 80f;
    float tossY = 95f;
    float statx = 80f;
    float staty = 70f;
    float lineSize = 1f;
    float liney = 88f;
    float medalwh = 56f*1.5f;
    float medalH = 38f;
    float buttonWidth = 125f;
    float buttonHeight = 68f;
    float buttonPos = 142f;
    float medalFont = 1.2f;
    float restartpadding = 208f;
    float nextpadding = 76f;
    
    /**
     * Par and throw count from setEnabled; rating runs 0 to 3, derived from the two.
     */
    int parNum;
    int rating;
    int ball;
    /**
     * Stage counter for update: 0 means nothing is shown and 4 means all buttons are shown;
     * startTime of 0 means the sequence has not started.
     */
    int display = 0;
    long startTime = 0;
    
    /**
     * Must run before initialize, which reads guiFont for every label and for lineSize.
     */
    public void setFont (BitmapFont font) {
        guiFont = font;
    }
    
    /**
     * True only once update has attached the buttons.
     */
    public boolean isDone() { return display==4; }

    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        initialized = true;
        this.app = (SimpleApplication) app;
        
        // Throw count labels, keyed by the number of digits shown.
        tossStats = new HashMap<Integer,BitmapText>();
        
        // Get size ratios to default.
        lineSize = guiFont.getCharSet().getRenderedSize();
        // For example, a 1280-pixel camera width gives 1280/800/1.3 ≈ 1.23, so everything grows by
        // 23%; an 800-pixel width gives about 0.77.
        scale = app.getCamera().getWidth()/800f/1.3f;
        if (scale>1f) {
            finishBackWidth = finishBackWidth * scale;
            finishBackHeight = finishBackHeight * scale;
            finishBackHeightr = finishBackHeightr * scale;
            congFont = congFont * scale;
            congPos = congPos * scale;
            tossFont = tossFont * scale;
            tossX = tossX * scale;
            tossY = tossY * scale;
            statx = statx * scale;
            staty = staty * scale;
            liney = liney * scale;
            medalH = medalH * scale;
            buttonWidth = buttonWidth * scale;
            buttonHeight = buttonHeight * scale;
            buttonPos = buttonPos * scale;
            medalFont = medalFont * scale;
            liney = liney * scale;
            medalwh = medalwh * scale;
            // Kept equal to buttonWidth plus the scaled gap; at scale 1 this is 125 + 83, the same
            // as the 208 default.
            restartpadding = buttonWidth + 83f * scale;
            nextpadding = nextpadding * scale;
            lineSize = lineSize * scale;
        }
        else { scale = 1f; }
        
        // Background for finish screen.
        finishBack = new Picture("finishBack");
        finishBack.setImage(app.getAssetManager(), "Textures/loading_menu.png", true);
        finishBack.setHeight(finishBackHeight);
        finishBack.setWidth(finishBackWidth);
        finishBack.scale(1f);
        // Centres the panel by shifting half its size left and down from the screen centre.
        finishBack.setPosition(app.getCamera().getWidth()/2 - finishBackWidth/2f, app.getCamera().getHeight()/2 - finishBackHeight/2f);
        
        // Title.
        congText = new BitmapText(guiFont, false);
        congText.setSize(guiFont.getCharSet().getRenderedSize()*congFont);
        congText.setColor(ColorRGBA.Black);
        congText.setText("Finish");
        // Centred horizontally by its measured line width, congPos above the screen centre.
        congText.setLocalTranslation(app.getCamera().getWidth()/2-congText.getLineWidth()/2f, app.getCamera().getHeight()/2+congPos, 0);
        
        // Toss, par and stats.
        toss = new BitmapText(guiFont, false);
        toss.setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        toss.setColor(ColorRGBA.Black);
        toss.setText("Throws:");
        // The throws heading sits tossX left of centre; the par heading at 147 mirrors it to the
        // right.
        toss.setLocalTranslation(app.getCamera().getWidth()/2 - toss.getLineWidth()/2f -tossX, app.getCamera().getHeight()/2+tossY, 0);
        
        tossStats.put(1,new BitmapText(guiFont, false));
        tossStats.get(1).setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        tossStats.get(1).setColor(ColorRGBA.Black);
        tossStats.get(1).setText("1");
        // Measured with one digit here; update replaces the text and centres it again.
        tossStats.get(1).setLocalTranslation(app.getCamera().getWidth()/2 - tossStats.get(1).getLineWidth()/2f - statx, app.getCamera().getHeight()/2+staty, 0);
        
        tossStats.put(2,new BitmapText(guiFont, false));
        tossStats.get(2).setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        tossStats.get(2).setColor(ColorRGBA.Black);
        tossStats.get(2).setText("10");
        // The two-digit label starts with "10" so its first centring matches a two-digit width.
        tossStats.get(2).setLocalTranslation(app.getCamera().getWidth()/2 - tossStats.get(2).getLineWidth()/2f - statx, app.getCamera().getHeight()/2+staty, 0);
        
        par = new BitmapText(guiFont, false);
        par.setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        par.setColor(ColorRGBA.Black);
        par.setText("Gold:");
        par.setLocalTranslation(app.getCamera().getWidth()/2 - par.getLineWidth()/2f + tossX, app.getCamera().getHeight()/2+tossY, 0);
        
        line = new BitmapText(guiFont, false);
        line.setSize(lineSize);
        line.setColor(ColorRGBA.Black);
        line.setText("_________________________________");
        // The underscore row sits just below the two headings and acts as a divider.
        line.setLocalTranslation(app.getCamera().getWidth()/2 - line.getLineWidth()/2f, app.getCamera().getHeight()/2+tossY - tossFont - lineSize/2f, 0);
        
        parStats = new BitmapText(guiFont, false);
        parStats.setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        parStats.setColor(ColorRGBA.Black);
        // Mirrors the throw-count label on the right side, statx from centre; its text is set in
        // update.
        parStats.setLocalTranslation(app.getCamera().getWidth()/2 - parStats.getLineWidth()/2f + statx, app.getCamera().getHeight()/2+staty, 0);
        
        // Display medal.
        medal = new Picture("Medal");
        // Blank placeholder until update knows the rating and picks the medal image.
        medal.setImage(app.getAssetManager(), "Textures/blank.png", true);
        medal.setHeight(medalwh);
        medal.setWidth(medalwh);
        medal.scale(1f);
        medal.setPosition(app.getCamera().getWidth()/2 - medalwh/2f, app.getCamera().getHeight()/2-medalH);
        
        // Buttons.
        restart = new Picture("Restart");
        restart.setImage(app.getAssetManager(), "Textures/restart_small.png", true);
        restart.setWidth(buttonWidth);
        restart.setHeight(buttonHeight);
        restart.setPosition(app.getCamera().getWidth()/2 - buttonWidth/2f, app.getCamera().getHeight()/2 - buttonPos);
        
        restartText = new BitmapText(guiFont, false);
        restartText.setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        restartText.setColor(ColorRGBA.Black);
        restartText.setText("Restart");
        restartText.setName("RestartText");
        restartText.setLocalTranslation(restart.getLocalTranslation().getX() + buttonWidth/2f - restartText.getLineWidth()/1.8f, restart.getLocalTranslation().getY() + buttonWidth/2f + restartText.getHeight()/1.8f, 0);
        
        next = new Picture("Continue");
        next.setImage(app.getAssetManager(), "Textures/continue.png", true);
        next.setWidth(buttonWidth);
        next.setHeight(buttonHeight);
        next.setPosition(app.getCamera().getWidth()/2 + 83, app.getCamera().getHeight()/2 - buttonPos);
        
        nextText = new BitmapText(guiFont, false);
        nextText.setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        nextText.setColor(ColorRGBA.Black);
        nextText.setText("Continue");
        nextText.setName("ContinueText");
        nextText.setLocalTranslation(next.getLocalTranslation().getX() + buttonWidth/2f - nextText.getLineWidth()/1.8f, next.getLocalTranslation().getY() + buttonWidth/2f + nextText.getHeight()/1.8f, 0);
        
        menu = new Picture("menu");
        menu.setImage(app.getAssetManager(), "Textures/menu_small.png", true);
        menu.setWidth(buttonWidth);
        menu.setHeight(buttonHeight);
        menu.setPosition(app.getCamera().getWidth()/2 - buttonWidth/2f, app.getCamera().getHeight()/2-buttonPos);
        
        menuText = new BitmapText(guiFont, false);
        menuText.setSize(guiFont.getCharSet().getRenderedSize() * tossFont);
        menuText.setColor(ColorRGBA.Black);
        menuText.setText("Menu");
        menuText.setName("MenuText");
        menuText.setLocalTranslation(menu.getLocalTranslation().getX() + buttonWidth/2f - menuText.getLineWidth()/1.8f, menu.getLocalTranslation().getY() + buttonWidth/2f + menuText.getHeight()/1.8f, 0);
        
        // Rating types.
        medalType = new ArrayList<BitmapText>();
        // One label per rating, so medalType.get(rating) picks the text directly.
        for (int i=0; i<4; i++) {
        
            medalType.add(new BitmapText(guiFont, false));
            medalType.get(i).setSize(guiFont.getCharSet().getRenderedSize() * medalFont);
            medalType.get(i).setColor(ColorRGBA.Black);
	    if (i==3) { medalType.get(i).setText("Gold Cube"); }
	    if (i==2) { medalType.get(i).setText("Silver Cube"); }
	    if (i==1) { medalType.get(i).setText("Bronze Cube"); }
	    if (i==0) { medalType.get(i).setText("Oh No"); }

        }
    }
    
    @Override
    public void setEnabled(boolean enabled){
	// Disabling rewinds the sequence, so the next enable replays it from stage 0.
	super.setEnabled(enabled);
	if(!enabled){
            display = 0;
            startTime = 0;
	}
    }
    
    /**
     * Entry point for showing the screen: it stores the scores before enabling and sets rating at
     * once, so getRating is valid before update reaches stage 3.
     */
    public void setEnabled(boolean enabled, int parNum, int ball){
        this.parNum = parNum;
        this.ball = ball;
	super.setEnabled(enabled);
        // With par 4: up to 4 throws gives 3 (gold), 5 gives 2, 6 or 7 gives 1, 8 or more gives 0.
        if (ball < parNum+1) { this.rating = 3; }
	else if (ball == parNum+1) { this.rating = 2; }
	else if (ball > parNum+1 && ball <= parNum+3) { this.rating = 1; }
	else this.rating = 0;
	if(!enabled){
            display = 0;
            startTime = 0;
	}
    }
    
    int getRating() { return rating; }
    
    int getDisplay() { return display; }
    
    @Override
    public void update(float tpf) {
        if (super.isEnabled()) {
            
            // Runs on the first enabled frame. Every later stage is timed from this moment.
            if (startTime == 0 && display == 0) {
                startTime = System.currentTimeMillis();
                app.getStateManager().getState(SoundSystem.class).playType2();
            }
            
            // Each stage also checks display, so it runs only once and only after the one before
            // it. A slow frame that passes several time limits runs those stages in the same call.
            if (System.currentTimeMillis()-startTime > 1000 && display == 0) {
                
                app.getGuiNode().attachChild(finishBack);
                app.getGuiNode().attachChild(congText);
                app.getStateManager().getState(SoundSystem.class).playType1();
                display = 1;
            }
            
            // Stage 2 at 2.5 s shows the headings, divider, scores and an empty medal.
            if (System.currentTimeMillis()-startTime > 2500 && display == 1) {
                
                // tossStats only holds keys 1 and 2, so a throw count of 100 or more (three
                // digits) takes the wider two-digit label.
                int digits = Math.min(Integer.toString(ball).length(), 2);
                tossStats.get(digits).setText(Integer.toString(ball));
                // Centred again because the new text changes the line width.
                tossStats.get(digits).setLocalTranslation(app.getCamera().getWidth()/2 - tossStats.get(digits).getLineWidth()/2f - statx, app.getCamera().getHeight()/2+staty, 0);
                app.getGuiNode().attachChild(tossStats.get(digits));
                app.getGuiNode().attachChild(toss);
                app.getGuiNode().attachChild(par);
                app.getGuiNode().attachChild(line);
                parStats.setText(Integer.toString(parNum));
                app.getGuiNode().attachChild(parStats);
                
                // Resets the image in case a medal from an earlier showing is still set.
                medal.setImage(app.getAssetManager(), "Textures/blank.png", true);
                app.getGuiNode().attachChild(medal);
                
                app.getStateManager().getState(SoundSystem.class).playType2();
                display = 2;
            }
            
            // Stage 3 at 4 s works out the rating again with the same limits as setEnabled. Rating
            // 0 leaves the medal blank and shows the no-medal text.
            if (System.currentTimeMillis()-startTime > 4000 && display == 2) {
                
                if (ball < parNum+1) { 
                    rating = 3;
                    medal.setImage(app.getAssetManager(), "Textures/gold.png", true);}
                else if (ball == parNum+1) { 
                    rating = 2;
                    medal.setImage(app.getAssetManager(), "Textures/silver.png", true);}
                else if (ball > parNum+1 && ball <= parNum+3) { 
                    rating = 1;
                    medal.setImage(app.getAssetManager(), "Textures/bronze.png", true); }
                else { rating = 0; }
                
                // The label takes the same y value as the medal.
                medalType.get(rating).setLocalTranslation(app.getCamera().getWidth()/2  - medalType.get(rating).getLineWidth()/2f, app.getCamera().getHeight()/2-medalH, 0);
                
                app.getGuiNode().attachChild(medalType.get(rating));
                app.getStateManager().getState(SoundSystem.class).playBell();
                display = 3;
            }
            
            // Stage 4 at 4.7 s lays out the three buttons and their labels again with the current
            // sizes, then attaches them.
            if (System.currentTimeMillis()-startTime > 4700 && display == 3) {
                
                // At scale 1 this is 208 left of centre; 208 is buttonWidth + 83, which leaves the
                // 83-pixel gap on the left of the centred menu button.
                restart.setPosition(app.getCamera().getWidth()/2 - restartpadding, app.getCamera().getHeight()/2 - buttonPos);
                app.getGuiNode().attachChild(restart);
                menu.setPosition(app.getCamera().getWidth()/2 - buttonWidth/2f, app.getCamera().getHeight()/2-buttonPos);
                app.getGuiNode().attachChild(menu);
                menuText.setLocalTranslation(menu.getLocalTranslation().getX() + buttonWidth/2f - menuText.getLineWidth()/1.8f, menu.getLocalTranslation().getY() + buttonHeight/2f + menuText.getHeight()/1.8f, 0);
                app.getGuiNode().attachChild(menuText);
                restartText.setLocalTranslation(restart.getLocalTranslation().getX() + buttonWidth/2f - restartText.getLineWidth()/1.8f, restart.getLocalTranslation().getY() + buttonHeight/2f + restartText.getHeight()/1.8f, 0);
                app.getGuiNode().attachChild(restartText);
                // The dimmed image for rating 0 matches clickContinue, which then ignores clicks.
                if (rating!=0) {
                    next.setImage(app.getAssetManager(), "Textures/continue.png", true);
                }
                else {
                    next.setImage(app.getAssetManager(), "Textures/continue_no.png", true);
                }
                next.setPosition(app.getCamera().getWidth()/2 + nextpadding, app.getCamera().getHeight()/2 - buttonPos);
                app.getGuiNode().attachChild(next);
                nextText.setLocalTranslation(next.getLocalTranslation().getX() + buttonWidth/2f - nextText.getLineWidth()/1.8f, next.getLocalTranslation().getY() + buttonHeight/2f + nextText.getHeight()/1.8f, 0);
                app.getGuiNode().attachChild(nextText);
                
                
                app.getStateManager().getState(SoundSystem.class).playType1();
                display = 4;
            }
        }
    }
    
    /**
     * Hit testing is done by Utilities.ifGUISelected against the picture's placement.
     */
    boolean clickRestart(float x, float y) {
        return Utilities.ifGUISelected(restart, x, y, 5);
    }
    
    boolean clickContinue(float x, float y) {
        
        // With rating 0 the continue button never reports a click, whatever the position.
        if (rating!=0) { return Utilities.ifGUISelected(next, x, y, 5); }
        else return false;
    }
    
    boolean clickMenu(float x, float y) {
        return Utilities.ifGUISelected(menu, x, y, 5);
    }
    
    /**
     * Ensures GUI is centred if window size changes.
     */
    void reset() {
        
        // Applies the same formulas as initialize and update, using the current camera size, and
        // so must run after initialize has built the elements.
        finishBack.setPosition(app.getCamera().getWidth()/2 - finishBackWidth/2f, app.getCamera().getHeight()/2 - finishBackHeight/2f);
        congText.setLocalTranslation(app.getCamera().getWidth()/2-congText.getLineWidth()/2f, app.getCamera().getHeight()/2+congPos, 0);
        
        toss.setLocalTranslation(app.getCamera().getWidth()/2 - toss.getLineWidth()/2f -tossX, app.getCamera().getHeight()/2+tossY, 0);
        tossStats.get(1).setLocalTranslation(app.getCamera().getWidth()/2 - tossStats.get(1).getLineWidth()/2f - statx, app.getCamera().getHeight()/2+staty, 0);
        tossStats.get(2).setLocalTranslation(app.getCamera().getWidth()/2 - tossStats.get(2).getLineWidth()/2f - statx, app.getCamera().getHeight()/2+staty, 0);
        par.setLocalTranslation(app.getCamera().getWidth()/2 - par.getLineWidth()/2f + tossX, app.getCamera().getHeight()/2+tossY, 0);
        line.setLocalTranslation(app.getCamera().getWidth()/2 - line.getLineWidth()/2f, app.getCamera().getHeight()/2+tossY - tossFont - lineSize/2f, 0);
        parStats.setLocalTranslation(app.getCamera().getWidth()/2 - parStats.getLineWidth()/2f + statx, app.getCamera().getHeight()/2+staty, 0);
        
        medal.setPosition(app.getCamera().getWidth()/2 - medalwh/2f, app.getCamera().getHeight()/2-medalH);
        
        // If medalType is null, the medal text and the buttons keep their old positions.
        if (medalType == null) { return; }
        // Only the label for the current rating is placed; the other three keep their old
        // translation.
        medalType.get(rating).setLocalTranslation(app.getCamera().getWidth()/2  - medalType.get(rating).getLineWidth()/2f, app.getCamera().getHeight()/2-medalH, 0);
    
        // Button and label positions follow the stage 4 formulas, so a resize keeps them where
        // update put them.
        restart.setPosition(app.getCamera().getWidth()/2 - restartpadding, app.getCamera().getHeight()/2 - buttonPos);
        menu.setPosition(app.getCamera().getWidth()/2 - buttonWidth/2f, app.getCamera().getHeight()/2-buttonPos);
        menuText.setLocalTranslation(menu.getLocalTranslation().getX() + buttonWidth/2f - menuText.getLineWidth()/1.8f, menu.getLocalTranslation().getY() + buttonHeight/2f + menuText.getHeight()/1.8f, 0);
        restartText.setLocalTranslation(restart.getLocalTranslation().getX() + buttonWidth/2f - restartText.getLineWidth()/1.8f, restart.getLocalTranslation().getY() + buttonHeight/2f + restartText.getHeight()/1.8f, 0);
        next.setPosition(app.getCamera().getWidth()/2 + nextpadding, app.getCamera().getHeight()/2 - buttonPos);
        nextText.setLocalTranslation(next.getLocalTranslation().getX() + buttonWidth/2f - nextText.getLineWidth()/1.8f, next.getLocalTranslation().getY() + buttonHeight/2f + nextText.getHeight()/1.8f, 0);
    }
}
