/*
 * Checks how level data is parsed: raw builds a Raw from one object name to test how startRawBuild
 * maps names to block type, mass and friction, and load feeds text held in memory through
 * RawLoader as the asset Raws/test.raw, giving a RawPackage with one Raw per object.
 */
package ixvidex;

import com.jme3.asset.AssetInfo;
import com.jme3.asset.AssetKey;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The level data files: RawLoader reads the objects, Raw maps their names to block types. */
public class RawTest {

    static Raw raw(String name) {
        Raw raw = new Raw();
        raw.startRawBuild(name);
        return raw;
    }

    @Test
    public void startRawBuildMapsEachName() {
        assertEquals(BlockFactory.BLOCKTYPELIST.BASIC, raw("Basic").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.BASIC_UNFREEZE, raw("Basic-Unfreeze").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.BLOCK, raw("Block").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.BLOCK_UNFREEZE, raw("Block-Unfreeze").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.SOLID, raw("Solid").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.NITRO, raw("Nitro").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.NITRO_UNFREEZE, raw("Nitro-Unfreeze").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.IMPLODE, raw("Implode").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.IMPLODE_UNFREEZE, raw("Implode-Unfreeze").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.POP, raw("Pop").type);
        assertEquals(BlockFactory.BLOCKTYPELIST.INVISIBLE, raw("Invisible").type);
    }

    @Test
    public void massAndFrictionComeFromTheName() {
        // A number after the dash is the mass for Basic, so Basic-5 keeps type BASIC with mass 5.
        Raw basic = raw("Basic-5");
        assertEquals(BlockFactory.BLOCKTYPELIST.BASIC, basic.type);
        assertEquals(5, basic.mass);
        // For Solid the number switches the type to SOLID_Friction and becomes the friction:
        // Solid-3 gives 3.
        Raw solid = raw("Solid-3");
        assertEquals(BlockFactory.BLOCKTYPELIST.SOLID_Friction, solid.type);
        assertEquals(3, solid.getFriction());
    }

    @Test
    public void anUnknownNameKeepsTheTypeBefore() {
        Raw raw = raw("Nitro");
        raw.addVertex("1", "2", "3");
        // Cube maps to no type, so Nitro stays, yet the vertex added before is gone: the vertex
        // list is reset either way.
        raw.startRawBuild("Cube");
        assertEquals(BlockFactory.BLOCKTYPELIST.NITRO, raw.type);
        assertEquals(0, raw.vertices.size());
    }

    static RawPackage load(String text) throws Exception {
        // No asset manager is passed; only openStream is overridden, to serve the given text as
        // UTF-8 bytes.
        AssetInfo info = new AssetInfo(null, new AssetKey<>("Raws/test.raw")) {
            @Override
            public InputStream openStream() {
                return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
            }
        };
        return new RawLoader().load(info);
    }

    @Test
    public void loaderCutsNamesAndClosesObjectsOnOtherLines() throws Exception {
        // Basic-5_Cube.001 is expected to read as Basic-5 and Pop.002 as Pop, with the s and
        // usemtl lines closing each object; the second v of Basic-5 is 2 4 6, so its z is 6.
        RawPackage p = load("o Basic-5_Cube.001\nv 0 0 0\nv 2 4 6\ns off\n"
                + "o Pop.002\nv 1 1 1\nusemtl none\n");
        assertEquals(2, p.getRawDataSize());
        assertEquals(BlockFactory.BLOCKTYPELIST.BASIC, p.getRawData(0).type);
        assertEquals(5, p.getRawData(0).mass);
        assertEquals(2, p.getRawData(0).vertices.size());
        assertEquals(6f, p.getRawData(0).vertices.get(1).z, 0f);
        assertEquals(BlockFactory.BLOCKTYPELIST.POP, p.getRawData(1).type);
    }

    @Test
    public void anObjectRunningToTheEndOfTheFileIsKept() throws Exception {
        // Solid_B has no closing line after its vertex, yet it must still be kept, with x 1 from v
        // 1 1 1.
        RawPackage p = load("o Block_A\nv 0 0 0\ns off\no Solid_B\nv 1 1 1\n");
        assertEquals(2, p.getRawDataSize());
        assertEquals(BlockFactory.BLOCKTYPELIST.BLOCK, p.getRawData(0).type);
        assertEquals(BlockFactory.BLOCKTYPELIST.SOLID, p.getRawData(1).type);
        assertEquals(1f, p.getRawData(1).vertices.get(0).x, 0f);
    }
}
