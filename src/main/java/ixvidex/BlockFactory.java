/*
 * Builds level structures from blocks by calling the Main instance's block makers, passing one
 * centre position and one size vector for each block; the builders return nothing, and their only
 * effect is those calls. The simple shapes (checker, plus, crosshair, four-square, 3x3 floors and
 * walls) use a BLOCKTYPE switch to pick the maker, then place copies at fixed offsets of 2 or 3
 * units around pos. The compound pieces (slider, push-block dispenser, launchers) mix solid frame
 * blocks with a nitro block or a loaded block, and take a ROTATE value that picks their
 * orientation. Orientation is changed in two ways: swap exchanges x and z, and the static scratch
 * vector MemoryObjects.vectorA serves as a per-axis sign multiplier or as a wall offset. Several
 * methods write vectorA, so a method that reads it without setting it first uses whatever the last
 * writer left there.
 */
package ixvidex;

import com.jme3.math.Vector3f;

/**
 * All members are static, so callers use the class name and pass in the Main instance whose make
 * methods actually create the blocks.
 */
public class BlockFactory {
	
	
	/**
	 * Read only by createPushBlockDispenser: ADVANCE adds one extra basic block of size (3,3,1)
	 * five units out along z, and SIMPLE leaves it out.
	 */
	static enum TYPE{
		SIMPLE,
		ADVANCE
	}
	
	/**
	 * Orientation used by the slider, dispenser and launcher builders; each builder maps the four
	 * values to its own mix of hand-written layouts, x/z swaps and sign flips, so one value does
	 * not stand for the same transform in every builder.
	 */
	static enum ROTATE{
		R0,
		R90,
		R180,
		R270
	}
	
	/**
	 * Direction a wall row runs along; the wall builders set an offset only for X and Z.
	 */
	static enum AXIS{
		X,
		Y,
		Z
	}
	
	static enum BLOCKTYPELIST{
		BASIC,
		BASIC_UNFREEZE,
		BLOCK,
		BLOCK_UNFREEZE,
		NITRO,
		NITRO_UNFREEZE,
		IMPLODE,
		IMPLODE_UNFREEZE,
		SOLID,
		SOLID_Friction,
		INVISIBLE,
		POP,
		NONE
	}
	
	/**
	 * Selects which Main maker a builder calls. The ring and pattern builders have no SOLID case,
	 * so SOLID places nothing there; it only takes effect as a 3x3 floor middle, in
	 * createLincolnLog, and in no builder as a loaded block.
	 */
	static enum BLOCKTYPE{
		BASIC,
		BLOCK,
		NITRO,
		IMPLODE,
		SOLID
	}
	
	/**
	 * Holds the vector most recently built by swap; each call stores a new object here, so vectors
	 * that earlier swap calls returned are not changed by later calls.
	 */
	static Vector3f tmp;
	
	/**
	 * Exchanges x and z, which mirrors a point across the plane x = z; applied to a size, it turns
	 * a box that is long in z into one that is long in x. Example: (3, 5, -1) becomes (-1, 5, 3).
	 * The argument's own fields are only read.
	 */
	private static Vector3f swap(Vector3f vect){
		tmp = new Vector3f(vect.z,vect.y,vect.x);
		return tmp;
	}

	/**
	 * Places four blocks at distance 2 from pos toward +z, -z, +x and -x at the same height,
	 * leaving the centre empty. Example: pos (0, 1, 0) gives blocks at (0,1,2), (0,1,-2), (2,1,0)
	 * and (-2,1,0). SOLID falls through to default and adds nothing.
	 */
	static void createChecker(Vector3f pos, BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			// Every block gets a freshly built Vector3f for both position and size, so Main never
			// receives pos itself and pos is only read.
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		// Reached by SOLID (or by any value without a case), which makes the whole call a no-op.
		default:
			break;
		}		
	}

	/**
	 * Same four arms as createChecker, plus a block at pos itself, so BASIC, BLOCK, NITRO and
	 * IMPLODE each give five blocks and SOLID gives none.
	 */
	static void createPlus(Vector3f pos, BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			// The centre block is the only difference from createChecker; it is created second,
			// between the +z and -z arms.
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}
	
	
	/**
	 * Plus shape with arms at distance 3 instead of 2. With pos (0,0,0) the arms land at x or z of
	 * plus or minus 3 and the middle sits at the origin. Every block still gets size (1,1,1), so
	 * the wider spacing is the only change from createPlus.
	 */
	static void createCrossHair(Vector3f pos,  BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z+3f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z-3f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z+3f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z-3f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z+3f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z-3f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z+3f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z-3f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-3f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}

	/**
	 * Places blocks only on the four diagonal corners, at plus or minus 2 on both x and z around
	 * pos. Neither the centre nor the edge midpoints get a block, so on the same spacing-2 grid it
	 * fills exactly the cells that createPlus leaves empty.
	 */
	static void createFourSquare(Vector3f pos, BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			// Example: pos (0,0,0) gives (2,0,2), (2,0,-2), (-2,0,-2) and (-2,0,2), going round
			// the square in that order.
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a 3x3 grid on spacing 2 in two steps: the first switch fills the eight outer cells
	 * from type, and the second fills the centre from middle. Splitting the steps lets the centre
	 * differ from the ring, and it is the only path that puts a SOLID block into a grid cell. A
	 * SOLID ring with a non-SOLID middle yields only the middle block.
	 */
	static void createFloor3x3(Vector3f pos, BLOCKTYPE type, BLOCKTYPE middle, Main m) {
		switch(type){
		case BASIC:
			// Example: pos (0,0,0) covers x and z from -2 to 2 in steps of 2, with every cell
			// except (0,0,0) filled here.
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		// Runs after the ring switch whatever that switch did, so a type with no case still gets
		// its middle placed.
		switch(middle){
		case BASIC:
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		// makeSolidBlock takes two arguments here, while the slider builders pass a third float to
		// the same maker.
		case SOLID:
			m.makeSolidBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Unfreeze variant of the ring-plus-centre floor. A SOLID middle still uses makeSolidBlock
	 * because there is no unfreeze form of it here.
	 */
	static void createFloor3x3Unfreeze(Vector3f pos, BLOCKTYPE type, BLOCKTYPE middle, Main m) {
		// Same cell layout and the same two-step order as createFloor3x3 with a middle, but every
		// ring cell, and a BASIC, BLOCK, NITRO or IMPLODE middle, goes through the matching
		// Unfreeze maker.
		switch(type){
		case BASIC:
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		// As with any switch on an enum in Java, a null middle here, or a null type above, throws
		// NullPointerException, after the ring blocks have already been created in the second
		// case.
		switch(middle){
		case BASIC:
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		case SOLID:
			m.makeSolidBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}

	/**
	 * Overload without a middle parameter that fills all nine cells, centre included, with the
	 * Unfreeze form of one type. SOLID has no case, so it places nothing at all.
	 */
	static void createFloor3x3Unfreeze(Vector3f pos, BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			// The centre cell is created fifth here, in row order, instead of last as in the
			// four-argument overload.
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlockUnfreeze(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}

	/**
	 * Nine-cell floor of one type using the normal makers. It covers the same cells as the
	 * four-argument createFloor3x3 given the same value for type and middle, except that the
	 * centre is created fifth rather than last, and SOLID places nothing here.
	 */
	static void createFloor3x3(Vector3f pos, BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x+2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x-2f,pos.y,pos.z-2f),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}

	/**
	 * Builds a vertical 3x3 wall: three rows at y, y+2 and y+4, each with a centre block plus one
	 * block at +vectorA and one at -vectorA. axis decides only what vectorA holds; the rows always
	 * rise along y. Example: AXIS.X with pos (0,0,5) gives x of -2, 0 and 2 at z 5 for each of the
	 * three heights.
	 */
	static void createWall3x3(Vector3f pos, AXIS axis, BLOCKTYPE type, Main m) {
		// vectorA is the shared scratch vector from MemoryObjects; it is written here and read by
		// every addLocal and subtractLocal below, so it has to be set before the switch runs.
		if(axis==AXIS.Z){
			MemoryObjects.vectorA.set(0, 0, 2f);
		}
		// For AXIS.Y neither branch runs, so the row offset is whatever value an earlier call last
		// stored in vectorA.
		if(axis==AXIS.X){
			MemoryObjects.vectorA.set(2f, 0, 0);
		}
		switch(type){
		case BASIC:
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			// A new vector is built first, so addLocal and subtractLocal change only that copy;
			// vectorA and pos keep their values for the next block.
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+4f,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+4f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+4f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y+2f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y+2f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y+4f,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y+4f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y+4f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+4f,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+4f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+4f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y+2f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y+2f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y+4f,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y+4f,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y+4f,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}

	/**
	 * Single row of three blocks centred on pos along the chosen axis, with the same vectorA
	 * setup, and the same result for AXIS.Y, as createWall3x3.
	 */
	static void createWall1x3(Vector3f pos, AXIS axis, BLOCKTYPE type, Main m) {
		if(axis==AXIS.Z){
			MemoryObjects.vectorA.set(0, 0, 2f);
		}
		if(axis==AXIS.X){
			MemoryObjects.vectorA.set(2f, 0, 0);
		}
		switch(type){
		case BASIC:
			// Example: AXIS.Z with pos (1,0,1) puts blocks at z 1, 3 and -1, all at x 1.
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		case NITRO:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		case IMPLODE:
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z).addLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			m.makeImplodeBlock(new Vector3f(pos.x,pos.y,pos.z).subtractLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
			break;
		default:
			break;
		}
		
	}

	/**
	 * Lays two long logs of size (1,1,4) at x plus and minus 3, running along z, then two logs of
	 * size (4,1,1) at z plus and minus 3, running along x and two units higher, so the upper pair
	 * crosses the lower pair.
	 */
	static void createLincolnLog(Vector3f pos, BLOCKTYPE type, Main m) {
		switch(type){
		case BASIC:
			m.makeBasicBlock(new Vector3f(pos.x+3f,pos.y,0f),new Vector3f(1f,1f,4f));
			m.makeBasicBlock(new Vector3f(pos.x-3f,pos.y,0f),new Vector3f(1f,1f,4f));
			m.makeBasicBlock(new Vector3f(0f,pos.y+2f,pos.z-3f),new Vector3f(4f,1f,1f));
			m.makeBasicBlock(new Vector3f(0f,pos.y+2f,pos.z+3f),new Vector3f(4f,1f,1f));
			break;
		case BLOCK:
			m.makeBlock(new Vector3f(pos.x+3f,pos.y,0f),new Vector3f(1f,1f,4f));
			m.makeBlock(new Vector3f(pos.x-3f,pos.y,0f),new Vector3f(1f,1f,4f));
			m.makeBlock(new Vector3f(0f,pos.y+2f,pos.z-3f),new Vector3f(4f,1f,1f));
			m.makeBlock(new Vector3f(0f,pos.y+2f,pos.z+3f),new Vector3f(4f,1f,1f));
			break;
		// SOLID is handled by this builder, while NITRO and IMPLODE fall to default and add
		// nothing.
		case SOLID:
			m.makeSolidBlock(new Vector3f(pos.x+3f,pos.y,0f),new Vector3f(1f,1f,4f));
			m.makeSolidBlock(new Vector3f(pos.x-3f,pos.y,0f),new Vector3f(1f,1f,4f));
			m.makeSolidBlock(new Vector3f(0f,pos.y+2f,pos.z-3f),new Vector3f(4f,1f,1f));
			m.makeSolidBlock(new Vector3f(0f,pos.y+2f,pos.z+3f),new Vector3f(4f,1f,1f));
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Builds the slider from twelve blocks at fixed offsets from pos, multiplying each position
	 * component-wise by vectorA before handing it to Main. vectorA is not set here, so it must
	 * already hold the wanted multiplier; (1,1,1) leaves positions unchanged, while (2,0,0), left
	 * by createWall3x3 with AXIS.X, would double x and zero y and z. Ten of the blocks are solid
	 * pieces that take a third float, the nitro block takes none, and the basic block takes 8.
	 */
	static void createSlider(Vector3f pos, Main m){		
		// Frame layout: a (3,1,6) plate at z-1, rails at x plus and minus 3.5 at z-2 and z+9, a
		// bar 3.7 up at z+5, an end wall at z+15 with a bar above it, and taller outer walls at x
		// plus and minus 4.52 around z+10.
		m.makeSolidBlock(new Vector3f(pos.x,pos.y,-1f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(3f,1f,6f),0.5f);		
		m.makeSolidBlock(new Vector3f(pos.x+3.5f,pos.y,-2f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x-3.5f,pos.y,-2f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+3.7f,pos.z+5f).multLocal(MemoryObjects.vectorA),new Vector3f(5f,0.5f,0.5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x+3.5f,pos.y,9f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,6f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x-3.5f,pos.y,9f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,6f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+1f,15f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(4f,2f,0.5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+3.7f,14.5f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(5f,0.5f,1f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x+4.52f,pos.y+1f,10f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,2f,5.5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x-4.52f,pos.y+1f,10f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,2f,5.5f),0.1f);
		// Nitro block of size (2,1,1), two units up and six units toward -z from pos, at the
		// opposite end from the wall at z+15.
		m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z-6f).multLocal(MemoryObjects.vectorA),new Vector3f(2f,1f,1f));
		// Basic block of size (4,1,5), two units above pos and therefore above the plate, between
		// the nitro block and the far wall.
		m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(4f,1f,5f),8f);
	}
	/**
	 * Rotating overload with the same twelve-block layout. The plate and the rails at z+9 get 0.8
	 * and the rails at z-2 get 0.5, where the first overload uses 0.5, 0.1 and 0.1, and the basic
	 * block gets 13 instead of 8.
	 */
	static void createSlider(Vector3f pos,ROTATE rot, Main m){
		
		// R90 resets vectorA to (1,1,1), so the layout is built exactly as written. R270 stores
		// (1,1,-1) and negates pos.z, then negates z again for every block, which mirrors each z
		// offset about the plane z = pos.z. Example: pos (0,0,10) becomes (0,0,-10); the plate at
		// relative -1 gives -11, and times -1 gives 11, where R90 would place it at 9.
		switch(rot){
		case R90:
			MemoryObjects.vectorA.set(1f, 1f, 1f);
			break;
		case R270:
			MemoryObjects.vectorA.set(1f, 1f, -1f);
			// pos is the caller's object, and after this call its z stays negated.
			pos.multLocal(MemoryObjects.vectorA);
			break;
		// R0 and R180 leave vectorA as it was, so the layout is scaled by whatever an earlier
		// method stored there, for example (1,1,-1) after a dispenser built with R180.
		default:
			break;
		
		
		}
		
		m.makeSolidBlock(new Vector3f(pos.x,pos.y,-1f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(3f,1f,6f),0.8f);		
		m.makeSolidBlock(new Vector3f(pos.x+3.5f,pos.y,-2f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,5f),0.5f);
		m.makeSolidBlock(new Vector3f(pos.x-3.5f,pos.y,-2f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,5f),0.5f);
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+3.7f,pos.z+5f).multLocal(MemoryObjects.vectorA),new Vector3f(5f,0.5f,0.5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x+3.5f,pos.y,9f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,6f),0.8f);
		m.makeSolidBlock(new Vector3f(pos.x-3.5f,pos.y,9f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,1f,6f),0.8f);
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+1f,15f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(4f,2f,0.5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+3.7f,14.5f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(5f,0.5f,1f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x+4.52f,pos.y+1f,10f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,2f,5.5f),0.1f);
		m.makeSolidBlock(new Vector3f(pos.x-4.52f,pos.y+1f,10f+pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(0.5f,2f,5.5f),0.1f);
		m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z-6f).multLocal(MemoryObjects.vectorA),new Vector3f(2f,1f,1f));
		m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(4f,1f,5f),13f);
		
	}
	
	/**
	 * Builds a frame around a loaded block: solid pieces below (y) and above (y+4), solid sides at
	 * x plus and minus 2 at y+2, the loaded block at y+2 one unit toward -z, and a basic block
	 * with extra value 0.5 two units toward +z. ADVANCE adds a larger basic block at z+5. The four
	 * rotations are separate if blocks, and for a non-null rot exactly one of them matches.
	 */
	static void createPushBlockDispenser(Vector3f pos,TYPE type, BLOCKTYPE block, ROTATE rot, Main m){
		if(rot.equals(ROTATE.R0)){
			// Only BASIC, NITRO and IMPLODE put a block in the loaded slot; BLOCK and SOLID build
			// the frame alone.
			switch(block){
			case BASIC:
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z-1f),new Vector3f(1f,1f,1f));
				break;
			case NITRO:
				m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z-1f),new Vector3f(1f,1f,1f));
				break;
			case IMPLODE:
				m.makeImplodeBlock(new Vector3f(pos.x,pos.y+2f,pos.z-1f),new Vector3f(1f,1f,1f));
				break;
			default:
				break;
			
			}
			
			m.makeSolidBlock(new Vector3f(pos.x,pos.y,pos.z),new Vector3f(1f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+4f,pos.z),new Vector3f(1f,1f,2f));		
			m.makeSolidBlock(new Vector3f(pos.x+2f,pos.y+2f,pos.z),new Vector3f(1f,3f,2f));	
			m.makeSolidBlock(new Vector3f(pos.x-2f,pos.y+2f,pos.z),new Vector3f(1f,3f,2f));
			// This block gets the third float argument, as the slider's solid pieces do, and is
			// placed on the same line as the loaded block but on the +z side of the frame.
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z+2f),new Vector3f(1f,1f,2f),0.5f);
			// rot.equals and type.equals are called on the parameters, so a null rot throws before
			// anything is built, and a null type throws only after the rest of the frame exists.
			if(type.equals(TYPE.ADVANCE)){
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z+5f),new Vector3f(3f,3f,1f));
			}
			
		}
		// Runs the R0 layout through swap, so every position and size has x and z exchanged. pos
		// is swapped along with the offsets, so the frame centres on (pos.z, y, pos.x). Example:
		// pos (4,0,10) puts the bottom piece at (10,0,4) and the loaded block at (9,2,4).
		if(rot.equals(ROTATE.R90)){
			
			switch(block){
			case BASIC:
				m.makeBasicBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z-1f)),swap(new Vector3f(1f,1f,1f)));
				break;
			case NITRO:
				m.makeNitroBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z-1f)),swap(new Vector3f(1f,1f,1f)));
				break;
			case IMPLODE:
				m.makeImplodeBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z-1f)),swap(new Vector3f(1f,1f,1f)));
				break;
			default:
				break;
			
			}
			
			// Sizes go through swap too, so the (1,1,2) pieces become (2,1,1), and the boxes stay
			// lined up with the swapped positions.
			m.makeSolidBlock(swap(new Vector3f(pos.x,pos.y,pos.z)),swap(new Vector3f(1f,1f,2f)));
			m.makeSolidBlock(swap(new Vector3f(pos.x,pos.y+4f,pos.z)),swap(new Vector3f(1f,1f,2f)));		
			m.makeSolidBlock(swap(new Vector3f(pos.x+2f,pos.y+2f,pos.z)),swap(new Vector3f(1f,3f,2f)));	
			m.makeSolidBlock(swap(new Vector3f(pos.x-2f,pos.y+2f,pos.z)),swap(new Vector3f(1f,3f,2f)));
			m.makeBasicBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z+2f)),swap(new Vector3f(1f,1f,2f)),0.5f);
			if(type.equals(TYPE.ADVANCE)){
				m.makeBasicBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z+5f)),swap(new Vector3f(3f,3f,1f)));
			}
			
		}
		// Uses the sign-flip scheme from createSlider: vectorA (1,1,-1) negates pos.z in place and
		// then every built position, mirroring each z offset about z = pos.z. Example: pos
		// (0,0,10) puts the loaded block, at relative z-1, at 11, and the piece at relative z+2 at
		// 8. Sizes are passed as in R0.
		if(rot.equals(ROTATE.R180)){
			
			MemoryObjects.vectorA.set(1f, 1f, -1f);
			// This changes the caller's pos; a caller that reuses the same vector after R180 or
			// R270 sees its z or its x negated.
			pos.multLocal(MemoryObjects.vectorA);
			switch(block){
			case BASIC:
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z-1f).multLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
				break;
			case NITRO:
				m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z-1f).multLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
				break;
			case IMPLODE:
				m.makeImplodeBlock(new Vector3f(pos.x,pos.y+2f,pos.z-1f).multLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,1f));
				break;
			default:
				break;
			
			}
			
			m.makeSolidBlock(new Vector3f(pos.x,pos.y,pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+4f,pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,2f));		
			m.makeSolidBlock(new Vector3f(pos.x+2f,pos.y+2f,pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(1f,3f,2f));	
			m.makeSolidBlock(new Vector3f(pos.x-2f,pos.y+2f,pos.z).multLocal(MemoryObjects.vectorA),new Vector3f(1f,3f,2f));
			m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z+2f).multLocal(MemoryObjects.vectorA),new Vector3f(1f,1f,2f),0.5f);
			if(type.equals(TYPE.ADVANCE)){
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z+5f).multLocal(MemoryObjects.vectorA),new Vector3f(3f,3f,1f));
			}
			
		}
		// Combines both schemes: pos.x is negated in place, each position is swapped and then has
		// its x negated again through vectorA (-1,1,1), and sizes are only swapped. Example: pos
		// (4,0,10) becomes (-4,0,10); the bottom piece swaps to (10,0,-4) and ends at (-10,0,-4),
		// and the loaded block ends at (-9,2,-4), so the offsets point the other way in x compared
		// with R90.
		if(rot.equals(ROTATE.R270)){
			
			MemoryObjects.vectorA.set(-1f, 1f, 1f);
			pos.multLocal(MemoryObjects.vectorA);
			
			switch(block){
			case BASIC:
				// multLocal changes the very vector swap just returned, which is also the object
				// held in tmp, so tmp ends up holding the multiplied value.
				m.makeBasicBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z-1f)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,1f,1f)));
				break;
			case NITRO:
				m.makeNitroBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z-1f)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,1f,1f)));
				break;
			case IMPLODE:
				m.makeImplodeBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z-1f)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,1f,1f)));
				break;
			default:
				break;
			
			}
			
			m.makeSolidBlock(swap(new Vector3f(pos.x,pos.y,pos.z)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,1f,2f)));
			m.makeSolidBlock(swap(new Vector3f(pos.x,pos.y+4f,pos.z)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,1f,2f)));		
			m.makeSolidBlock(swap(new Vector3f(pos.x+2f,pos.y+2f,pos.z)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,3f,2f)));	
			m.makeSolidBlock(swap(new Vector3f(pos.x-2f,pos.y+2f,pos.z)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,3f,2f)));
			m.makeBasicBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z+2f)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(1f,1f,2f)),0.5f);
			if(type.equals(TYPE.ADVANCE)){
				m.makeBasicBlock(swap(new Vector3f(pos.x,pos.y+2f,pos.z+5f)).multLocal(MemoryObjects.vectorA),swap(new Vector3f(3f,3f,1f)));
			}
			
		}
		
		
	}
	/**
	 * Builds a vertical shaft: a (2,2,2) nitro block at pos, a basic block three units above it,
	 * and four solid walls of height 5 around the shaft at y+7. The head at y+13 depends on rot: a
	 * nitro block under a cap at y+14.5, walls on three sides, and on the fourth side a ledge and
	 * a loaded block three units out.
	 */
	static void createLauncherUp(Vector3f pos, BLOCKTYPE block, ROTATE rot, Main m){
		// new Vector3f(pos) copies pos, so the base block does not share the caller's vector.
		m.makeNitroBlock(new Vector3f(pos),new Vector3f(2f,2f,2f));
		m.makeBasicBlock(new Vector3f(pos.x,pos.y+3f,pos.z),new Vector3f(1f,1f,1f));
		m.makeSolidBlock(new Vector3f(pos.x+1.51f,pos.y+7f,pos.z),new Vector3f(0.5f,5f,1f));
		m.makeSolidBlock(new Vector3f(pos.x-1.51f,pos.y+7f,pos.z),new Vector3f(0.5f,5f,1f));
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+7f,pos.z+1.5f),new Vector3f(2f,5f,0.5f));
		m.makeSolidBlock(new Vector3f(pos.x,pos.y+7f,pos.z-1.5f),new Vector3f(2f,5f,0.5f));
		
		// Each case builds the same head turned a quarter step further: the open side faces +x for
		// R0, -z for R90, -x for R180 and +z for R270. The head's nitro block has size (2,1,1)
		// when the head opens along x and (1,1,2) when it opens along z.
		switch(rot){
		case R0:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+13f,pos.z),new Vector3f(2f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x-2.51f,pos.y+13.5f,pos.z),new Vector3f(0.5f,1.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+14.5f,pos.z),new Vector3f(2f,0.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+13f,pos.z+1.51f),new Vector3f(2f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+13f,pos.z-1.51f),new Vector3f(2f,1f,0.5f));
			// Ledge 1.5 below the centre of the loaded block, made with 0 as the extra argument,
			// while the other solid pieces of the head use the two-argument maker.
			m.makeSolidBlock(new Vector3f(pos.x+3f,pos.y+11.5f,pos.z),new Vector3f(1f,0.5f,1f),0f);
			// The checks are separate ifs rather than else-if, but the values exclude each other,
			// so at most one fires; NITRO and SOLID place no loaded block.
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x+3f,pos.y+13f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x+3f,pos.y+13f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x+3f,pos.y+13f,pos.z),new Vector3f(1f,1f,1f));
			}
			break;
		case R90:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+13f,pos.z),new Vector3f(1f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+13.5f,pos.z+2.51f),new Vector3f(2f,1.5f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+14.5f,pos.z),new Vector3f(2f,0.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x-1.51f,pos.y+13,pos.z),new Vector3f(0.5f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x+1.51f,pos.y+13,pos.z),new Vector3f(0.5f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+11.5f,pos.z-3f),new Vector3f(1f,0.5f,1f),0f);
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+13f,pos.z-3f),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x,pos.y+13f,pos.z-3f),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x,pos.y+13f,pos.z-3f),new Vector3f(1f,1f,1f));
			}
			
			break;
		case R180:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+13f,pos.z),new Vector3f(2f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x+2.51f,pos.y+13.5f,pos.z),new Vector3f(0.5f,1.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+14.5f,pos.z),new Vector3f(2f,0.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+13f,pos.z-1.51f),new Vector3f(2f,1f,0.5f)); 
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+13f,pos.z+1.51f),new Vector3f(2f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x-3f,pos.y+11.5f,pos.z),new Vector3f(1f,0.5f,1f),0f);
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x-3f,pos.y+13f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x-3f,pos.y+13f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x-3f,pos.y+13f,pos.z),new Vector3f(1f,1f,1f));
			}
			break;
		case R270:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+13f,pos.z),new Vector3f(1f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+13.5f,pos.z-2.51f),new Vector3f(2f,1.5f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+14.5f,pos.z),new Vector3f(2f,0.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x+1.51f,pos.y+13,pos.z),new Vector3f(0.5f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x-1.51f,pos.y+13,pos.z),new Vector3f(0.5f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+11.5f,pos.z+3f),new Vector3f(1f,0.5f,1f),0f);
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+13f,pos.z+3f),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x,pos.y+13f,pos.z+3f),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x,pos.y+13f,pos.z+3f),new Vector3f(1f,1f,1f));
			}
			break;
		default:
			break;
		
		
		}

	}
	/**
	 * With R0, builds a low horizontal launcher two units above pos: a (2,1,1) nitro block, solid
	 * walls on the -x and -z sides, a small corner post at x+1.5 and z+1.5, a roof at y+3.5, and
	 * the loaded block three units toward +x.
	 */
	static void createLauncher(Vector3f pos, BLOCKTYPE block, ROTATE rot, Main m){
		
		switch(rot){
		case R0:
			
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(2f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x-2.5f,pos.y+2f,pos.z+0.5f),new Vector3f(0.5f,1f,1.5f));
			m.makeSolidBlock(new Vector3f(pos.x-0.5f,pos.y+2f,pos.z-1.5f),new Vector3f(2.5f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x+1.5f,pos.y+2f,pos.z+1.5f),new Vector3f(0.5f,1f,0.5f));
			
			m.makeSolidBlock(new Vector3f(pos.x-0.5f,pos.y+3.5f,pos.z),new Vector3f(2.5f,0.5f,2f));
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x+3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x+3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				// pos.x+3 adds an int literal that is promoted to float, so the result is the same
				// x as in the BASIC and BLOCK branches.
				m.makeImplodeBlock(new Vector3f(pos.x+3,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}
			
		default:
			
		
		}
		
		
		
		
		
	}
	/**
	 * Corner launcher with two nitro blocks: a main one above pos and a smaller one off to its
	 * side, fenced by solid pieces at y+2 and roofed at y+3.5. The loaded block sits three units
	 * from pos on the side that rot selects: -z for R90, -x for R180 and +x for R0.
	 */
	static void createLauncherCorner(Vector3f pos, BLOCKTYPE block, ROTATE rot, Main m){
		
		switch(rot){
		case R90:
			
			// The second nitro block sits at (x-2, z+1) here, at (x+1, z-2) for R180 and at (x-1,
			// z+2) for R0, and the extra wall and roof pieces in each case follow its position.
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(1f,1f,2f));
			m.makeNitroBlock(new Vector3f(pos.x-2f,pos.y+2f,pos.z+1f),new Vector3f(1f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x-1f,pos.y+2f,pos.z+2.5f),new Vector3f(2f,1f,0.5f));
			
			m.makeSolidBlock(new Vector3f(pos.x-2f,pos.y+2f,pos.z-0.5f),new Vector3f(1f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x+1.5f,pos.y+2f,pos.z+0.5f),new Vector3f(0.5f,1f,2.5f));
			
			m.makeSolidBlock(new Vector3f(pos.x-1.5f,pos.y+2f,pos.z-1.5f),new Vector3f(0.5f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x-3.5f,pos.y+2f,pos.z+1f),new Vector3f(0.5f,1f,2f));
			
			// Roof strip over the second nitro block, next to the main roof piece that covers the
			// block at pos.
			m.makeSolidBlock(new Vector3f(pos.x-3f,pos.y+3.5f,pos.z+0.5f),new Vector3f(0.5f,0.5f,2f));
			m.makeSolidBlock(new Vector3f(pos.x,pos.y+3.5f,pos.z+0.5f),new Vector3f(2f,0.5f,2.5f));
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x,pos.y+2f,pos.z-3f),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x,pos.y+2f,pos.z-3f),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x,pos.y+2f,pos.z-3f),new Vector3f(1f,1f,1f));
			}
			break;
		// Main nitro block of size (2,1,1), lying along x, with the second one at x+1 and z-2; the
		// open side and the loaded block are on -x.
		case R180:
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(2f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x+1f,pos.y+2f,pos.z-2f),new Vector3f(1f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x+2.5f,pos.y+2f,pos.z-1f),new Vector3f(0.5f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x-0.5f,pos.y+2f,pos.z-2f),new Vector3f(0.5f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x+0.5f,pos.y+2f,pos.z+1.5f),new Vector3f(2.5f,1f,0.5f));
			
			m.makeSolidBlock(new Vector3f(pos.x-1.5f,pos.y+2f,pos.z-1.5f),new Vector3f(0.5f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x+1f,pos.y+2f,pos.z-3.5f),new Vector3f(2f,1f,0.5f));
			
			m.makeSolidBlock(new Vector3f(pos.x+0.5f,pos.y+3.5f,pos.z-3f),new Vector3f(2f,0.5f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x+0.5f,pos.y+3.5f,pos.z),new Vector3f(2.5f,0.5f,2f));
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x-3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x-3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x-3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}
			break;
		// Same parts as R180, mirrored so the second nitro block sits at x-1 and z+2 and the
		// loaded block at x+3.
		case R0:
			
			m.makeNitroBlock(new Vector3f(pos.x,pos.y+2f,pos.z),new Vector3f(2f,1f,1f));
			m.makeNitroBlock(new Vector3f(pos.x-1f,pos.y+2f,pos.z+2f),new Vector3f(1f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x-2.5f,pos.y+2f,pos.z+1f),new Vector3f(0.5f,1f,2f));
			m.makeSolidBlock(new Vector3f(pos.x+0.5f,pos.y+2f,pos.z+2f),new Vector3f(0.5f,1f,1f));
			m.makeSolidBlock(new Vector3f(pos.x-0.5f,pos.y+2f,pos.z-1.5f),new Vector3f(2.5f,1f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x+1.5f,pos.y+2f,pos.z+1.5f),new Vector3f(0.5f,1f,0.5f));
			
			m.makeSolidBlock(new Vector3f(pos.x-1f,pos.y+3.5f,pos.z+2.5f),new Vector3f(2f,0.5f,0.5f));
			m.makeSolidBlock(new Vector3f(pos.x-0.5f,pos.y+3.5f,pos.z),new Vector3f(2.5f,0.5f,2f));
			if(block.equals(BLOCKTYPE.BASIC)){
				m.makeBasicBlock(new Vector3f(pos.x+3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.BLOCK)){
				m.makeBlock(new Vector3f(pos.x+3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}if(block.equals(BLOCKTYPE.IMPLODE)){
				m.makeImplodeBlock(new Vector3f(pos.x+3f,pos.y+2f,pos.z),new Vector3f(1f,1f,1f));
			}
			
			
		default:
			
		
		}
		
		
		
		
		
	}

}
