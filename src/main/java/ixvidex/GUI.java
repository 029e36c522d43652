package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Vector2f;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

/**
 * The GUI for the asset manager three dimenesional (no 9 panel slices) 
 * Splits out the GUI components for main class application
 */
public class GUI extends AbstractAppState
{
	public static BitmapFont guiFont; 			/** The bitmap font **/
	static SimpleApplication app; 				/** Inherited Application **/
	static Vector2f pos = new Vector2f(); 		/** Indicated position **/
	private static BitmapText text;				/** String text **/
	private static Picture element;
	public static float scale = 1.0f;			/** The guiNode scalar for screen sizes **/
	
	static float brush1Width = 309.0f;			/** First brush image width **/
	static float brush1Height = 127.0f; 		/** First brush image height **/
	static float brush2Width = 264.0f; 			/** Second brush image width **/
	static float brush2Height = 127.0f;			/** Second brush image height **/
	static float cloud1Width = 225.9f;			/** Cloud element width **/
	static float cloud1Height = 130.5f;			/** Cloud element height **/
	static float cloud2Width = 225.9f;			/** Cloud element width **/
	static float cloud2Height = 130.5f;			/** Cloud element height **/
	static float rockWidth = 398.0f;			/** Rock image total width **/
	static float rockHeight = 245.0f;			/** Rock image total height **/
	static float grassHeight = 60.0f;			/** GUI grass height **/	
	static float menuWidth = 636.0f;			
	static float menuHeight = 444.0f;
	
	public static Picture ambientBack;			/** Background image **/
	public static Picture grassImage;			/** Background GUI grass **/
	public static Picture rockImage1;			/** Bottom left rock image **/
	public static Picture rockImage2;			/** Bottom right rock image **/
	public static Picture brushImage1;			/** Bottom left brush image **/
	public static Picture brushImage2;			/** Bottom right brush image **/
	public static Picture cloudImage1;			/** Top left cloud image **/
	public static Picture cloudImage2;			/** Top right cloud image **/
	public static Picture menuHolder;			/** Centered menu holder image **/

	/**
	 * Initialize 3D GUI Assests with improved image scaler
	 * @param app Application
	 */
	static void initializes(Application app)
	{
		GUI.app = (SimpleApplication) app;
		// The scale only grows above 1 for cameras wider than 1040 pixels; smaller screens keep
		// the base pixel sizes.
		scale = app.getCamera().getWidth()/800.0f/1.3f;
		if(scale > 1.0f)
		{
			// These sizes are static and multiplied in place, so each further call compounds the
			// scale, for example 309 becomes 618 after one call at 2.0 and 1236 after two.
			brush1Width *= scale;
			brush1Height *= scale;
			brush2Width *= scale;
			brush2Height *= scale;
			cloud1Width *= scale;
			cloud1Height *= scale;
			cloud2Width *= scale;
			cloud2Height *= scale;
			rockWidth *= scale;
			rockHeight *= scale;
			grassHeight *= scale;
			menuHeight *= scale;
			menuWidth *= scale;
		}
		else
		{
			scale = 1.0f;
		}
		
		ambientBack = new Picture("mainScreenWhite");
		ambientBack.setImage(app.getAssetManager(), "Textures/ambient_back.png", true);
		// Width divided by height is an integer division on int camera sizes, so 1280 by 720 gives
		// a factor of 1 and 2560 by 1080 gives 2.
		ambientBack.setWidth(app.getCamera().getWidth()*(app.getCamera().getWidth()/app.getCamera().getHeight()));
		ambientBack.setHeight(app.getCamera().getHeight()*(app.getCamera().getWidth()/app.getCamera().getHeight()));
		ambientBack.setPosition(0, 0);
		
		menuHolder = new Picture("mainHolder");
		menuHolder.setImage(app.getAssetManager(), "Textures/loading_menu.png", true);
		menuHolder.setHeight(menuHeight);
		menuHolder.setWidth(menuWidth);
		// Centers the menu holder using its scaled size, so 636 wide on an 800 wide camera starts
		// at x 82.
		menuHolder.setPosition(app.getCamera().getWidth()/2-menuWidth/2, app.getCamera().getHeight()/2-menuHeight/2);
		
		brushImage1 = new Picture("brush1");
		brushImage1.setImage(app.getAssetManager(), "Textures/brush_image1.png", true);
		brushImage1.setWidth(brush1Width);
		brushImage1.setHeight(brush1Height);
		brushImage1.setPosition(-10*scale,-10*scale);
		
		brushImage2 = new Picture("brush2");
		brushImage2.setImage(app.getAssetManager(), "Textures/brush_image2.png", true);
		brushImage2.setWidth(brush2Width);
		brushImage2.setHeight(brush2Height);
		// The right side pictures are placed from the right edge with offsets scaled like their
		// sizes, so they keep their overlap at larger screen widths.
		brushImage2.setPosition(app.getCamera().getWidth()-244*scale,-10*scale);
		
		cloudImage1 = new Picture("cloud1");
		cloudImage1.setImage(app.getAssetManager(), "Textures/cloud_image1.png", true);
		cloudImage1.setWidth(cloud1Width);
		// The first cloud takes its height from the cloud2 value, which matches cloud1 in both
		// size and scaling.
		cloudImage1.setHeight(cloud2Height);
		cloudImage1.setPosition(-20*scale,app.getCamera().getHeight()-145*scale);
		
		cloudImage2 = new Picture("cloud2");
		// Both clouds load the same texture file, with only position telling them apart.
		cloudImage2.setImage(app.getAssetManager(), "Textures/cloud_image1.png", true);
		cloudImage2.setWidth(cloud2Width);
		cloudImage2.setHeight(cloud2Height);
		cloudImage2.setPosition(app.getCamera().getWidth()-150*scale,app.getCamera().getHeight()-145*scale);
		
		rockImage1 = new Picture("rock1");
		rockImage1.setImage(app.getAssetManager(), "Textures/rock_image1.png", true);
		rockImage1.setWidth(rockWidth);
		rockImage1.setHeight(rockHeight);
		rockImage1.setPosition(-100*scale, -13*scale);
		
		rockImage2 = new Picture("rock2");
		rockImage2.setImage(app.getAssetManager(), "Textures/rock_image2.png", true);
		rockImage2.setWidth(rockWidth);
		rockImage2.setHeight(rockHeight);
		rockImage2.setPosition(app.getCamera().getWidth()-346*scale, -13*scale);
		
		grassImage = new Picture("grass");
		grassImage.setImage(app.getAssetManager(), "Textures/grass_image.png", true);
		grassImage.setWidth(app.getCamera().getWidth());
		grassImage.setHeight(grassHeight);
		grassImage.setPosition(0, 0);
	}
	
	
	/**
	 * Get last button position 
	 * @return The position of the last created element
	 */
	static Vector2f getPos()
	{
		return pos;
	}
	
	/**
	 * Set up the bitmap GUI font.
	 * @param font The font for the GUI text
	 */
	public static void setFont(BitmapFont font)
	{
		guiFont = font;
	}
	
	/**
	 * Make display a static image on the GUI, with texture
	 * @param group The name of the picture
	 * @param texture The relative path to the texture file from Assets directory
	 * @param x X position of the texture
	 * @param y Y position of the texture
	 * @param sizeX Display X size of the texture
	 * @param sizeY Display Y size of the texture
	 */
	static void makeImage(String group, String texture,  float x, float y, float sizeX, float sizeY)
	{
		// Every builder records its position in the shared pos vector and its nodes in the shared
		// element and text fields, so getPos, getCreateButton, getCreateText and textColor always
		// refer to the most recently built item.
		pos.x = x;
		pos.y = y;
		element = new Picture(group);
        element.setImage(app.getAssetManager(), texture, true);
        element.setWidth(sizeX);
        element.setHeight(sizeY);
        element.setPosition(x, y);
        app.getGuiNode().attachChild(element);
	}
	
	/**
	 * Makes a the string to be display in the GUI node.
	 * @param string The string of text to be displayed
	 * @param group The name of the BitmapText object
	 * @param x The X position of the string
	 * @param y The y position of the string
	 */
	static void makeText(String string, String group, float x,float y)
	{
		text = new BitmapText(guiFont, false);
		text.setName(group);
		// Standard text is drawn at 1.5 times the font rendered size and centered on the given
		// point, using half the line width and half the line height (its origin is the top edge).
		text.setSize(guiFont.getCharSet().getRenderedSize()*1.5f);
		text.setColor(ColorRGBA.White);				
		text.setText(string);
		text.setLocalTranslation(x-text.getLineWidth()/2,y+text.getLineHeight()/2, 0);
		// The Inherit bucket makes the text follow the render bucket of its parent node instead of
		// setting its own.
		text.setQueueBucket(RenderQueue.Bucket.Inherit);
		app.getGuiNode().attachChild(text);
	}
	
	/*
	 * Same as makeText but black and with an explicit text size.
	 */
	static void makeText(String string, String group, float x,float y, int size)
	{
		text = new BitmapText(guiFont, false);
		text.setName(group);
		text.setSize(guiFont.getCharSet().getRenderedSize()*1.5f);
		text.setColor(ColorRGBA.Black);				
		text.setText(string);
		// The later setSize replaces the 1.5 multiplier, so the given size is the real size in
		// pixels and the centering below is computed from it.
		text.setSize(size);
		text.setLocalTranslation(x-text.getLineWidth()/2,y+text.getLineHeight()/2, 0);
		app.getGuiNode().attachChild(text);
	}
	
	/**
	 * Makes a button
	 * @param string The displaying string text of the button
	 * @param group The string name of the BitMapText object
	 * @param texture The relative texture path of the button from ASSETS directory
	 * @param x The x position of the button
	 * @param y The y position of the button
	 * @param sizeX The x size of the button
	 * @param sizeY The y size of the button
	 */
	static void makeButton(String string, String group, String texture, float x,float y, float sizeX, float sizeY)
	{
		pos.x = x;
		pos.y = y;
		element = new Picture(group);
        element.setImage(app.getAssetManager(), texture, true);
        element.setWidth(sizeX);
        element.setHeight(sizeY);
        element.setPosition(x, y);
        app.getGuiNode().attachChild(element);
		
		// Button labels are built with right to left set to true, unlike the plain text builders.
		text = new BitmapText(guiFont, true);
		text.setSize(guiFont.getCharSet().getRenderedSize()*1.3f);
		text.setColor(ColorRGBA.Black);				
		text.setText(string);
		text.setName(group);
		// The label is centered on the picture by dividing by 1.8 instead of 2, which moves it
		// slightly left and up, for example a 100 wide label sits at half the width minus about
		// 55.6.
		text.setLocalTranslation(element.getLocalTranslation().getX()+sizeX/2-text.getLineWidth()/1.8f,element.getLocalTranslation().getY()+sizeY/2+text.getHeight()/1.8f, 0);
		app.getGuiNode().attachChild(text);
	}
	
	/**
	 * Makes a button
	 * @param string The displaying string text of the button
	 * @param group The string name of the bitmaptext object
	 * @param texture The relative texture path of the buitton from ASSETS directory
	 * @param x The x position of the button
	 * @param y The y position of the button
	 * @param sizeX The x size of the button
	 * @param sizeY The y size of the button
	 * @param offset The offset of the text
	 */
	static void makeButtonOffset(String string, String group, String texture, float x,float y, float sizeX, float sizeY, float offset)
	{
		pos.x = x;
		pos.y = y;
		element = new Picture(group);
        element.setImage(app.getAssetManager(), texture, true);
        element.setWidth(sizeX);
        element.setHeight(sizeY);
        element.setPosition(x, y);
        app.getGuiNode().attachChild(element);
		
		text = new BitmapText(guiFont, true);
		text.setSize(guiFont.getCharSet().getRenderedSize()*1.3f);
		text.setColor(ColorRGBA.Black);				
		text.setText(string);
		text.setName(group);
		// The offset moves the label left and up by the same amount, on top of the normal
		// centering.
		text.setLocalTranslation(element.getLocalTranslation().getX()+sizeX/2-text.getLineWidth()/1.8f-offset,element.getLocalTranslation().getY()+sizeY/2+text.getHeight()/1.8f+offset, 0);
		app.getGuiNode().attachChild(text);
	}
	
	/**
	 * Return the last spatial built button.
	 * @return The button spatial
	 */
	static Spatial getCreateButton()
	{
		return element;
	}
	
	/**
	 * Return the last spatial built bitmaptext item.
	 * @return The text spatial
	 */
	static Spatial getCreateText()
	{
		return text;
	}
	
	/**
	 * Makes a button
	 * @param group The name of the picture
	 * @param texture The relative texture path of the buitton from ASSETS directory
	 * @param x The x position of the button
	 * @param y The y position of the button
	 * @param sizeX The x size of the button
	 * @param sizeY The y size of the button
	 */
	static void makePlainButton(String group, String texture, float x,float y, float sizeX, float sizeY)
	{
		pos.x = x;
		pos.y = y;
		element = new Picture(group);
        element.setImage(app.getAssetManager(), texture, true);
        element.setWidth(sizeX);
        element.setHeight(sizeY);
        element.setPosition(x, y);
        app.getGuiNode().attachChild(element);
	}
	
	/**
	 * Change the text color after created for flashing good or bad message data
	 * @param color The rgba color to change the last bitmap text to
	 */
	static void textColor(ColorRGBA color)
	{
		// A text builder must have run first, because the static text field stays null until one
		// does.
		text.setColor(color);
	}
	
	/**
	 * After camera changed forcefully the item are loaded but need to be repositioned
	 */
	static void reset()
	{
		// This repeats the sizing from initializes for the current camera size, and needs
		// initializes to have run so the pictures exist.
		ambientBack.setWidth(app.getCamera().getWidth()*(app.getCamera().getWidth()/app.getCamera().getHeight()));
		ambientBack.setHeight(app.getCamera().getHeight()*(app.getCamera().getWidth()/app.getCamera().getHeight()));
		ambientBack.setPosition(0, 0);
		
		menuHolder.setPosition(app.getCamera().getWidth()/2-menuWidth/2, app.getCamera().getHeight()/2-menuHeight/2);
		
		brushImage1.setPosition(-10*scale,-10*scale);
		brushImage2.setPosition(app.getCamera().getWidth()-244*scale,-10*scale);
		
		cloudImage1.setPosition(-20*scale,app.getCamera().getHeight()-145*scale);
		cloudImage2.setPosition(app.getCamera().getWidth()-150*scale,app.getCamera().getHeight()-145*scale);
		
		rockImage1.setPosition(-100*scale, -13*scale);
		rockImage2.setPosition(app.getCamera().getWidth()-346*scale, -13*scale);
		
		grassImage.setWidth(app.getCamera().getWidth());
		// The height is 60 times scale, the same value grassHeight reaches in initializes whenever
		// scale is above 1.
		grassImage.setHeight(60*scale);
		grassImage.setPosition(0, 0);
	}
}
