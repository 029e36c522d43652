/*
 * Builds the game's shared jME materials once and hands the same instances to the rest of the game
 * through static getters. initializes stores the application, and loadAllMaterial then uses its
 * asset manager to create each material. That method also records its lighting flag, which decides
 * whether most materials use a lit definition (Lighting.j3md or the project's
 * LightingTexMove.j3md) or Unshaded.j3md. The ghost flag chooses which block material
 * getBlockMaterial returns and which one randomColor recolours. randomColor,
 * getExplosionColorMaterial and getExplosionMaterial swap textures on materials that are already
 * shared, so they depend on rand and on the lighting field that loading sets.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.material.Material;
import com.jme3.material.RenderState;
import com.jme3.math.ColorRGBA;
import com.jme3.texture.Texture;

import java.util.Random;

/**
 * Static holder for every shared material in the game. initializes must run first, then
 * loadAllMaterial; until then every getter returns null. Each getter hands out the same instance
 * each time, so any change to a returned material shows on every geometry that uses it.
 */
public class GameMaterial extends AbstractAppState {

    /**
     * Set only by initializes. Every material build and texture swap below calls
     * app.getAssetManager(), so any of them run before initializes throws a NullPointerException.
     */
    static SimpleApplication app;
    /**
     * These references are replaced on each loadAllMaterial call. Geometries that already hold an
     * earlier instance keep it and miss later recolouring.
     */
    private static Material dummyMat, blockInvisibleMat, blockNitroMat, blockImplodeMat, boulderMat, blockBasicMat, blockSolidMat, cloudMat, groundMat, blockPopMat, ballMat, midusMat, midusBlockMat, pigMat, explosionMat, implosionMat, grass1Mat, grass2Mat, starMat;
    private static Material blockGhostMat, blockMat;
    /**
     * Read by loadAllMaterial (lit branch only), getBlockMaterial and randomColor. Because it is
     * package-visible and read on every call, changing it after loading changes which block
     * material callers get and recolour, without rebuilding anything.
     */
    static boolean ghost = false;
    static boolean midus = false;
    /**
     * Created in loadAllMaterial and null before that, so randomColor or getExplosionColorMaterial
     * called before loading throws a NullPointerException.
     */
    static Random rand;
    static boolean colorExplosion = false;
    /**
     * The texture-swapping methods check this flag to choose the parameter name: lit definitions
     * take DiffuseMap and Unshaded.j3md takes ColorMap. Setting a parameter a definition lacks
     * makes jME throw an IllegalArgumentException, so this flag must match how the materials were
     * built.
     */
    private static boolean lighting;

    public static void initializes(Application app) {
        // The cast throws a ClassCastException if the given Application is not a
        // SimpleApplication.
        GameMaterial.app = (SimpleApplication) app;
    }

    /**
     * Every material here loads its image through the asset manager, and loadTexture throws if a
     * file is missing, which stops loading partway and leaves the later fields unset.
     */
    static void loadAllMaterial(boolean lighting) {
        // The flag is stored first so that later texture swaps use the same parameter names these
        // materials are built with.
        GameMaterial.lighting = lighting;

        // - invisible block Mat - //
        blockInvisibleMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
        // The ColorMap image is drawn as is, with no lighting. Any transparency has to come from
        // the image's alpha channel.
        blockInvisibleMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/invisible.png"));
        // Without Alpha blending the alpha channel is ignored and transparent texels render
        // opaque.
        blockInvisibleMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
        // - invisible block Mat - //

        // - dummy Mat - //
        dummyMat = blockInvisibleMat.clone();
        // Culling both faces draws nothing, so geometries with dummyMat stay in the scene graph
        // but are never seen. The cull mode sits on the clone's own render state, so
        // blockInvisibleMat is not culled.
        dummyMat.getAdditionalRenderState().setFaceCullMode(RenderState.FaceCullMode.FrontAndBack);
        // - dummy Mat - //

        // - nitro Mat - //
        if (lighting) {
            // The lit nitro material uses the project's LightingTexMove definition. Besides the
            // texture, it is given VertexLighting, LowQuality and a Speed of 0.2.
            blockNitroMat = new Material(app.getAssetManager(), "MatDefs/LightingTexMove.j3md");
            blockNitroMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/nitro.png"));
            blockNitroMat.setBoolean("VertexLighting", true);
            blockNitroMat.setBoolean("LowQuality", true);
            blockNitroMat.setFloat("Speed", .2f);
            // Repeat makes texture coordinates outside 0..1 tile the image instead of clamping to
            // its edge pixels.
            blockNitroMat.getTextureParam("DiffuseMap").getTextureValue().setWrap(Texture.WrapMode.Repeat);
        } else {
            // The unshaded fallback keeps the same image but sets none of the Speed, quality or
            // wrap parameters, because that definition takes only a ColorMap here.
            blockNitroMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            blockNitroMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/nitro.png"));
        }
        // - nitro Mat - //

        // - implode Mat - //
        if (lighting) {
            // Same setup as nitro, with the same 0.2 Speed and Repeat wrap, but using the implode
            // image.
            blockImplodeMat = new Material(app.getAssetManager(), "MatDefs/LightingTexMove.j3md");
            blockImplodeMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/implode.png"));
            blockImplodeMat.setBoolean("VertexLighting", true);
            blockImplodeMat.setBoolean("LowQuality", true);
            blockImplodeMat.setFloat("Speed", .2f);
            blockImplodeMat.getTextureParam("DiffuseMap").getTextureValue().setWrap(Texture.WrapMode.Repeat);
        } else {
            blockImplodeMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            blockImplodeMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/implode.png"));
        }
        // - implode Mat - //

        // - boulder Mat - //
        if (lighting) {
            // The boulder uses the standard lit definition, not the moving one, but still repeats
            // its texture.
            boulderMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            boulderMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/boulder.png"));
            boulderMat.setBoolean("VertexLighting", true);
            boulderMat.getTextureParam("DiffuseMap").getTextureValue().setWrap(Texture.WrapMode.Repeat);
        } else {
            boulderMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            boulderMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/boulder.png"));
        }
        // - boulder Mat - //

        // - basic block Mat - //
        if (lighting) {
            // The basic block follows the lit-or-unshaded choice shared by most materials below,
            // differing only in the image.
            blockBasicMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            blockBasicMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/basic.png"));
            // Per-vertex lighting is the cheaper shading path; every lit material below uses it.
            blockBasicMat.setBoolean("VertexLighting", true);
        } else {
            blockBasicMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            blockBasicMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/basic.png"));
        }
        // - basic block Mat - //

        // - pop block Mat - //
        if (lighting) {
            // Same pattern as the basic block, with the pop image.
            blockPopMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            blockPopMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/pop.png"));
            blockPopMat.setBoolean("VertexLighting", true);
        } else {
            blockPopMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            blockPopMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/pop.png"));
        }
        // - pop block Mat - //

        // - solid block Mat - //
        if (lighting) {
            // Same pattern as the basic block, with the solid image.
            blockSolidMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            blockSolidMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/solid.png"));
            blockSolidMat.setBoolean("VertexLighting", true);
        } else {
            blockSolidMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            blockSolidMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/solid.png"));
        }
        // - solid block Mat - //

        // - color block Mat - //
        rand = new Random(System.currentTimeMillis());
        // r is in 0..6 from nextInt(7), and each value matches exactly one of the following ifs.
        // For example, r = 5 gives block_blue.png, set as DiffuseMap when lit and as ColorMap when
        // unshaded. The clock seed gives a different start colour from run to run.
        int r = rand.nextInt(7);
        if (lighting) {
            blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            // This lit material is kept only when ghost is false. Each ghost case below replaces
            // blockMat with a new unshaded one.
            blockMat.setBoolean("VertexLighting", true);

            // ghost is read here only once, at load time. Changing it later does not rebuild
            // blockMat, it only changes what getBlockMaterial returns.
            if (!ghost) {
                if (r == 0) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_red.png"));
                }
                if (r == 1) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
                }
                if (r == 2) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_yellow.png"));
                }
                if (r == 3) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
                }
                if (r == 4) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_aqua.png"));
                }
                if (r == 5) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_blue.png"));
                }
                if (r == 6) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_purple.png"));
                }
            } else {
                // With ghost set, blockMat becomes an unshaded, alpha-blended material whose image
                // is the ghost image for r, for example r = 0 gives red_ghost.png. From then on
                // blockMat takes ColorMap, not DiffuseMap.
                if (r == 0) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/red_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
                if (r == 1) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/orange_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
                if (r == 2) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/yellow_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
                if (r == 3) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/orange_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
                if (r == 4) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/aqua_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
                if (r == 5) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/blue_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
                if (r == 6) {
                    blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/purple_ghost.png"));
                    blockMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
                }
            }
        } else {
            // Without lighting, one unshaded material is built first, and then the image for r is
            // placed on its ColorMap.
            blockMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            if (r == 0) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_red.png"));
            }
            if (r == 1) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
            }
            if (r == 2) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_yellow.png"));
            }
            if (r == 3) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
            }
            if (r == 4) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_aqua.png"));
            }
            if (r == 5) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_blue.png"));
            }
            if (r == 6) {
                blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_purple.png"));
            }
        }

        // - ghost block Mat - //
        blockGhostMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
        // blockGhostMat always starts with purple_ghost.png whatever r was. Only randomColor later
        // changes its image.
        blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/purple_ghost.png"));
        // Alpha blending lets the see-through parts of the ghost image show what lies behind the
        // block.
        blockGhostMat.getAdditionalRenderState().setBlendMode(RenderState.BlendMode.Alpha);
        // - ghost block Mat - //

        // - color block Mat - //

        // - grass mat - //
        if (lighting) {
            // The two grass materials follow the same lit-or-unshaded pattern and differ only in
            // brush1.png versus brush2.png.
            grass1Mat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            grass1Mat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/brush1.png"));
            grass1Mat.setBoolean("VertexLighting", true);
        } else {
            grass1Mat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            grass1Mat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/brush1.png"));
        }

        // Built separately from grass1Mat, so changes to one never reach geometries using the
        // other.
        if (lighting) {
            grass2Mat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            grass2Mat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/brush2.png"));
            grass2Mat.setBoolean("VertexLighting", true);
        } else {
            grass2Mat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            grass2Mat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/brush2.png"));
        }
        // - grass mat - //

        // - ball mat - //
        if (lighting) {
            // The lit ball has no texture. Its look comes from an Ambient colour drawn anew on
            // each loadAllMaterial call by ColorRGBA.randomColor.
            ballMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            ballMat.setColor("Ambient", ColorRGBA.randomColor());
            // Without UseMaterialColors the lighting shader ignores the Ambient colour.
            ballMat.setBoolean("UseMaterialColors", true);
            ballMat.setBoolean("VertexLighting", true);
        } else {
            // The unshaded ball has no colour parameter set. Instead it uses the same pig.png
            // image as pigMat, in its own Material instance.
            ballMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            ballMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/pig.png"));
        }
        // - ball mat - //

        // - clouds mat - //
        cloudMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
        // Clouds and ground are always unshaded whatever the flag, so scene lights never change
        // how they look.
        cloudMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/cloud.png"));
        // - clouds mat - //

        // - ground mat - //
        groundMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
        // A ground built with this material keeps the grass.png image at full brightness in both
        // modes.
        groundMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/grass.png"));
        // - ground mat - //

        // - midus mat - //
        midusMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
        // The midus material is always lit, even when lighting is false. A Shininess of 5 is a low
        // exponent, so the specular highlight is broad and soft.
        midusMat.setFloat("Shininess", 5f);
        // UseMaterialColors makes the white Specular and Diffuse colours below take effect.
        // Multiplying by white leaves the DiffuseMap image unchanged.
        midusMat.setBoolean("UseMaterialColors", true);
        midusMat.setColor("Specular", ColorRGBA.White);
        midusMat.setColor("Diffuse", ColorRGBA.White);
        midusMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/midus.png"));
        // - midus mat - //

        // - midus block mat - //
        midusBlockMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
        // Same settings as midusMat, and also always lit, but on a separate instance with the
        // midus_block image.
        midusBlockMat.setFloat("Shininess", 5f);
        midusBlockMat.setBoolean("UseMaterialColors", true);
        midusBlockMat.setColor("Specular", ColorRGBA.White);
        midusBlockMat.setColor("Diffuse", ColorRGBA.White);
        midusBlockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/midus_block.png"));
        // - midus block mat - //

        // - pig mat - //
        if (lighting) {
            // Same lit-or-unshaded pattern as the blocks, with pig.png.
            pigMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            pigMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/pig.png"));
            pigMat.setBoolean("VertexLighting", true);
        } else {
            pigMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            pigMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/pig.png"));
        }
        // - pig mat - //

        // - explosion mat - //
        if (lighting) {
            // The lit explosion material's DiffuseMap is later swapped by getExplosionMaterial and
            // getExplosionColorMaterial. The unshaded one keeps this image for good.
            explosionMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion.png"));
            explosionMat.setBoolean("VertexLighting", true);
        } else {
            explosionMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            explosionMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/explosion.png"));
        }
        // - explosion mat - //

        // - implosion mat - //
        if (lighting) {
            // The implosion material is never recoloured after loading in either mode.
            implosionMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            implosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/implosion.png"));
            implosionMat.setBoolean("VertexLighting", true);
        } else {
            implosionMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            implosionMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/implosion.png"));
        }
        // - implosion mat - //

        // - star mat - //
        if (lighting) {
            // Same lit-or-unshaded pattern as the other textured materials, with star.png.
            starMat = new Material(app.getAssetManager(), "Common/MatDefs/Light/Lighting.j3md");
            starMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/star.png"));
            starMat.setBoolean("VertexLighting", true);
        } else {
            starMat = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            starMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/star.png"));
        }
        // - star mat - //
    }

    static Material getBasicBlockMaterial() {
        return blockBasicMat;
    }

    static Material getSolidBlockMaterial() {
        return blockSolidMat;
    }

    static Material getBlockMaterial() {
        // ghost is read on every call, so new blocks follow its current value while blocks built
        // earlier keep the material they were given.
        return ghost ? blockGhostMat : blockMat;
    }

    static Material getInvisibleBlockMaterial() {
        return blockInvisibleMat;
    }

    static Material getNitroBlockMaterial() {
        return blockNitroMat;
    }

    static Material getPopMaterial() {
        return blockPopMat;
    }

    static Material getDummyMaterial() {
        return dummyMat;
    }

    static Material getImplodeMaterial() {
        return blockImplodeMat;
    }

    static Material getGrass1Material() {
        return grass1Mat;
    }

    static Material getGrass2Material() {
        return grass2Mat;
    }

    static Material getCloudMaterial() {
        return cloudMat;
    }

    static Material getGroundMaterial() {
        return groundMat;
    }

    static Material getBallMaterial() {
        return ballMat;
    }

    static Material getMidusMaterial() {
        return midusMat;
    }

    static Material getMidusBlockMaterial() {
        return midusBlockMat;
    }

    static Material getPigMaterial() {
        return pigMat;
    }

    /**
     * With lighting, each call resets the shared texture to the default explosion, undoing any
     * colour set by getExplosionColorMaterial. Every geometry using explosionMat changes with it.
     */
    static Material getExplosionMaterial() {
        // the unshaded material has no DiffuseMap parameter
        if (lighting) {
            // Each call goes back to the asset manager for the default image, even when the
            // material already shows it.
            explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion.png"));
        }
        return explosionMat;
    }

    static Material getImplosionMaterial() {
        return implosionMat;
    }

    static Material getStarMaterial() {
        return starMat;
    }

    static Material getBoulderMaterial() {
        return boulderMat;   
    }

    static Material getExplosionColorMaterial() {
        // r is in 0..4 and picks one of five images. r = 0 restores the default explosion.png and
        // r = 3 gives explosion_y.png. Without lighting, r is still drawn, which advances rand,
        // but the material comes back untouched.
        int r = rand.nextInt(5);
        // Only the lit material has a DiffuseMap, so the unshaded explosion never changes colour
        // here.
        if (lighting) {
            if (r == 0) {
                explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion.png"));
            }
            if (r == 1) {
                explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion_g.png"));
            }
            if (r == 2) {
                explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion_b.png"));
            }
            if (r == 3) {
                explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion_y.png"));
            }
            if (r == 4) {
                explosionMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/explosion_w.png"));
            }
        }
        // The returned instance is the same one getExplosionMaterial returns. A colour chosen here
        // shows on every explosion until the next call to either method.
        return explosionMat;
    }

    /**
     * Recolours the shared block material in place, so every block already using it changes colour
     * at once; nothing new is created. r is in 0..6. Call only after loadAllMaterial, since rand
     * and the materials are created there.
     */
    static void randomColor() {
        // This draws from the same rand as getExplosionColorMaterial, so calls to the two methods
        // share one random sequence.
        int r = rand.nextInt(7);
        // In ghost mode only blockGhostMat is recoloured. It is always unshaded, so ColorMap is
        // the right name whatever the lighting flag says.
        if (ghost) {
            if (r == 0) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/red_ghost.png"));
            }
            if (r == 1) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/orange_ghost.png"));
            }
            if (r == 2) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/yellow_ghost.png"));
            }
            if (r == 3) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/orange_ghost.png"));
            }
            if (r == 4) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/aqua_ghost.png"));
            }
            if (r == 5) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/blue_ghost.png"));
            }
            if (r == 6) {
                blockGhostMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/purple_ghost.png"));
            }
        } else {
            // The parameter name follows the lighting flag: DiffuseMap for a lit blockMat and
            // ColorMap for an unshaded one. For example, r = 6 with lighting sets block_purple.png
            // as DiffuseMap.
            if (lighting) {
                if (r == 0) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_red.png"));
                }
                if (r == 1) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
                }
                if (r == 2) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_yellow.png"));
                }
                if (r == 3) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
                }
                if (r == 4) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_aqua.png"));
                }
                if (r == 5) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_blue.png"));
                }
                if (r == 6) {
                    blockMat.setTexture("DiffuseMap", app.getAssetManager().loadTexture("Textures/block_purple.png"));
                }
            } else {
                // Same mapping from r to image as the lit branch above, but set on ColorMap for
                // the unshaded blockMat.
                if (r == 0) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_red.png"));
                }
                if (r == 1) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
                }
                if (r == 2) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_yellow.png"));
                }
                if (r == 3) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_orange.png"));
                }
                if (r == 4) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_aqua.png"));
                }
                if (r == 5) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_blue.png"));
                }
                if (r == 6) {
                    blockMat.setTexture("ColorMap", app.getAssetManager().loadTexture("Textures/block_purple.png"));
                }
            }
        }
    }
}
