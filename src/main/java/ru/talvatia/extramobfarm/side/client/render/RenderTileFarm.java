/*
 * Draws the farm block model and, when a mob is recorded on the tile, a figure of that mob above
 * it. The figure is a real entity render, a built-in human model with skin and cloak, or an ender
 * crystal model, chosen by the mob's render type and gated by the CProxy switches. The tile's own
 * tick moves the head, arm and body angles. The two private helpers here read those angles each
 * frame and flip the direction, pause and cycle flags stored on the same TileFarm, so tick and
 * render jointly drive one state machine.
 */
package ru.talvatia.extramobfarm.side.client.render;

import net.minecraft.client.model.ModelEnderCrystal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.talvatia.extramobfarm.common.mob.Mob;
import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.tile.TileFarm;
import ru.talvatia.extramobfarm.side.client.proxy.CProxy;

public class RenderTileFarm extends TileEntitySpecialRenderer {

    private final ModelFarm modelFarm;
    private final ModelHuman human;
    private final ModelEnderCrystal enderCrystal;

    private final ResourceLocation textureFarm;
    private final ResourceLocation skinTextures;
    private final ResourceLocation enderCrystalTextures;

    /**
     * Read once at construction from the static RenderManager field and used only for the animal
     * branch.
     */
    private final RenderManager renderManager;

    public RenderTileFarm() {

        modelFarm = new ModelFarm();
        human = new ModelHuman();
        enderCrystal = new ModelEnderCrystal(0F, false);

        textureFarm = new ResourceLocation("extramobfarm", "textures/blocks/extramobfarm.png");
        skinTextures = new ResourceLocation("textures/entity/steve.png");
        enderCrystalTextures = new ResourceLocation("textures/entity/endercrystal/endercrystal.png");

        renderManager = RenderManager.field_78727_a;
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {

        TileFarm tileFarm = (TileFarm) te;
        // Nothing is drawn for a null tile or when func_145838_q returns null.
        if (tileFarm == null || tileFarm.func_145838_q() == null) return;

        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        // Centres the model on the block, raises it by 1.5 and turns it 180 degrees about Z, so
        // the farm model is drawn flipped around that point.
        GL11.glTranslatef(0.5F, 1.5F, 0.5F);
        GL11.glRotatef(180F, 0F, 0F, 1.0F);
        this.func_147499_a(textureFarm);
        modelFarm.render();
        // Popping here lets each mob branch build its own transform from x, y, z.
        GL11.glPopMatrix();

        if (tileFarm.isMobRecorded && tileFarm.getMob() != null) {
            Mob mob = tileFarm.getMob();
            float scale = mob.getScale();
            int facing = tileFarm.getFacing();
            // Facing 2 gives 180, 4 gives -90 and 5 gives 90; any other value, such as 3, keeps 0.
            int rotation = 0;
            if (facing == 2) {
                rotation = 180;
            } else if (facing == 4) {
                rotation = -90;
            } else if (facing == 5) {
                rotation = 90;
            }

            if (tileFarm.getMob().getRenderType() == RenderType.ANIMAL) {
                if (CProxy.isAnimalRenderEnabled) {
                    Entity animal = tileFarm.getEntityAnimal();
                    if (animal != null) {
                        GL11.glPushMatrix();
                        // Moves to the block centre and up by the mob's render height before
                        // scaling, so scale and rotations act about that point.
                        GL11.glTranslated(x + 0.5, y + mob.getRenderHeight(), z + 0.5);
                        // Resets the colour to opaque white before the entity draws.
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glScalef(scale, scale, scale);
                        GL11.glRotatef(rotation, 0F, 1.0F, 0F);
                        if (CProxy.isAnimalRotationEnabled && tileFarm.isRotateModel) {
                            // Extra spin of tileFarm.pos degrees, which the tile's tick advances
                            // and wraps at 360.
                            GL11.glRotatef(tileFarm.pos, 0F, 1.0F, 0F);
                        }
                        int head = 0;
                        // Because of short-circuiting, isRotateHead, and with it the head timers,
                        // only runs when the config switch is on. The head value becomes 6 only
                        // once the start delay has passed.
                        if (CProxy.isAnimalRotateHead && isRotateHead(tileFarm)) {
                            head = 6;
                        }
                        // Hands the tile's current head angle to the entity. The entity is then
                        // drawn at 0,0,0 because the matrix already holds the position.
                        animal.func_70034_d(tileFarm.rotationHeadPos);
                        renderManager.func_147939_a(animal, 0D, 0D, 0D, 0F, head, false);

                        GL11.glPopMatrix();
                    }
                }
            } else if (tileFarm.getMob().getRenderType() == RenderType.HUMAN) {
                if (CProxy.isHumanRenderEnabled) {
                    GL11.glPushMatrix();
                    GL11.glTranslated(x + 0.5, y + mob.getRenderHeight(), z + 0.5);
                    GL11.glScalef(scale, scale, scale);

                    GL11.glRotatef(180F, 180F, 1.0F, 0F);
                    // the human model is flipped, so east and west swap
                    if (rotation == -90) {
                        rotation = 90;
                    } else if (rotation == 90) {
                        rotation = -90;
                    }
                    GL11.glRotatef(rotation, 0F, 1.0F, 0F);

                    if (CProxy.isHumanRotationEnabled && tileFarm.isRotateModel) {
                        // Uses the opposite sign to the animal branch, in line with the east-west
                        // swap above.
                        GL11.glRotatef(-tileFarm.pos, 0F, 1.0F, 0F);
                    }

                    if (CProxy.isHumanRotateHead) {
                        // With rock mode on, the rock sequence replaces the normal head sweep
                        // while isRockNRollTime is set.
                        if (CProxy.isRockNRoll) {
                            if (tileFarm.isRockNRollTime) {
                                isRockNRollBaby(tileFarm);
                            } else {
                                isRotateHead(tileFarm);
                            }
                        } else {
                            // With rock mode off, the counter and flag are cleared every frame,
                            // after isRotateHead may have set them, so a rock cycle never starts.
                            tileFarm.rockCounter = 0;
                            isRotateHead(tileFarm);
                            tileFarm.isRockNRollTime = false;
                        }
                    }

                    // Binds the tile's skin texture when one has been found, else the default
                    // player skin.
                    if (tileFarm.getSkin() != null) {
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, tileFarm.getSkin().func_110552_b());
                    } else {
                        this.func_147499_a(skinTextures);
                    }

                    // Arm angle and rock flag let the model raise the arm during a rock cycle.
                    human.render(tileFarm.rotationHeadPos, tileFarm.isRockNRollTime, tileFarm.rotationArmPos);
                    // The cloak is drawn with the same transforms after its texture is bound.
                    if (tileFarm.getCloak() != null) {
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, tileFarm.getCloak().func_110552_b());
                        human.renderCloak();
                    }
                    GL11.glPopMatrix();
                }
            } else if (tileFarm.getMob().getRenderType() == RenderType.CRYSTAL) {
                if (CProxy.isCrystalRenderEnabled) {
                    GL11.glPushMatrix();
                    GL11.glTranslated(x + 0.5, y + mob.getRenderHeight(), z + 0.5);
                    GL11.glScalef(scale, scale, scale);
                    this.func_147499_a(enderCrystalTextures);
                    // The crystal's spin comes only through the model's second argument, so it
                    // stays still at 0 when rotation is off.
                    float pos = 0;
                    if (CProxy.isCrystalRotationEnabled && tileFarm.isRotateModel) {
                        pos = tileFarm.pos;
                    }
                    // 0.0625F is 1/16, the usual scale from model units to blocks.
                    enderCrystal.func_78088_a(null, 0, pos, 0, 0, 0, 0.0625F);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Only acts when the tile's isRotateHead is set. Before the start delay it counts whole
     * seconds. After it, the tick moves the head, and this method switches direction: it pauses at
     * +max for rotationHeadPauseLimit ms, then reverses, pauses at -max, then sets
     * needFinishWithHead so the tick brings the head back up. Once the head is back at 0 or above,
     * every sweep field is reset. Returns true only in the active phase.
     */
    private boolean isRotateHead(TileFarm tileFarm) {
        boolean ret = false;
        if (tileFarm.isRotateHead) {
            if (tileFarm.rotationHeadTimer > tileFarm.rotationHeadTimeStart) {
                ret = true;
                if (!tileFarm.reverseHead) {
                    if (tileFarm.rotationHeadPos >= tileFarm.rotationHeadMaxPos) {
                        tileFarm.rotationHeadPauseTimer += System.currentTimeMillis() - tileFarm.cachedTime;
                        if (tileFarm.rotationHeadPauseTimer >= tileFarm.rotationHeadPauseLimit) {
                            tileFarm.rotationHeadPauseTimer = 0;
                            tileFarm.reverseHead = true;
                        }
                    }
                } else {
                    if (tileFarm.needFinishWithHead) {
                        if (tileFarm.rotationHeadPos >= 0) {
                            tileFarm.rotationHeadPauseTimer = 0;
                            tileFarm.rotationHeadTimer = 0;
                            // Snaps the overshoot back to exactly 0 and restarts the delay from
                            // zero.
                            tileFarm.rotationHeadPos = 0.0F;
                            tileFarm.reverseHead = false;
                            tileFarm.needFinishWithHead = false;
                            // Human farms with rock mode count finished sweeps. With rockLimit 3,
                            // the third sweep sets isRockNRollTime, which switches the render to
                            // the rock sequence.
                            if (tileFarm.getMob().getRenderType() == RenderType.HUMAN && tileFarm.isRockNRollEnabled) {
                                tileFarm.rockCounter++;
                                if (tileFarm.rockCounter >= tileFarm.rockLimit) {
                                    tileFarm.isRockNRollTime = true;
                                }
                            }
                        }
                    } else {
                        if (tileFarm.rotationHeadPos <= -tileFarm.rotationHeadMaxPos) {
                            tileFarm.rotationHeadPauseTimer += System.currentTimeMillis() - tileFarm.cachedTime;
                            if (tileFarm.rotationHeadPauseTimer >= tileFarm.rotationHeadPauseLimit) {
                                tileFarm.needFinishWithHead = true;
                                tileFarm.rotationHeadPauseTimer = 0;
                            }
                        }
                    }
                }
                tileFarm.cachedTime = System.currentTimeMillis();
            } else {
                // Whole seconds only: at 990 ms, a 20 ms frame reaches 1010. The timer drops to 0
                // and the 10 ms remainder is lost.
                tileFarm.timer += System.currentTimeMillis() - tileFarm.cachedTime;
                tileFarm.cachedTime = System.currentTimeMillis();
                if (tileFarm.timer >= 1000) { // count whole seconds until the rotation starts
                    tileFarm.timer = 0;
                    tileFarm.rotationHeadTimer++;
                }
            }
        }
        return ret;
    }

    /**
     * Flag side of the rock sequence, with no timed pauses. The arm is raised until
     * rotationRockArmMaxPos. The head then swings between plus and minus rockHeadMaxPos, counting
     * each arrival at the negative limit. After rockHeadMaxCounter swings it waits for the head to
     * reach 0 and lowers the arm. Once the arm is down, every rock and sweep field is reset, so
     * the normal sweep resumes after a fresh start delay.
     */
    private void isRockNRollBaby(TileFarm tileFarm) {
        if (tileFarm.rotationHeadTimer > tileFarm.rotationHeadTimeStart) {
            if (tileFarm.needUpArm) {
                if (tileFarm.rotationArmPos >= tileFarm.rotationRockArmMaxPos) {
                    tileFarm.needUpArm = false;
                }
            } else {
                if (!tileFarm.reverseHead) {
                    if (tileFarm.rotationHeadPos >= tileFarm.rockHeadMaxPos) {
                        tileFarm.reverseHead = true;
                    }
                } else {
                    if (tileFarm.needDownArm) {
                        if (tileFarm.rotationArmPos <= 0) {
                            tileFarm.rotationHeadPauseTimer = 0;
                            tileFarm.rotationHeadTimer = 0;
                            tileFarm.rotationHeadPos = 0.0F;
                            tileFarm.reverseHead = false;
                            tileFarm.rockHeadCounter = 0;
                            tileFarm.isRockNRollTime = false;
                            tileFarm.rockCounter = 0;
                            tileFarm.rotationArmPos = 0;
                            // Readies the arm raise for the next rock cycle.
                            tileFarm.needUpArm = true;
                            tileFarm.needDownArm = false;
                        }
                    } else {
                        if (tileFarm.rockHeadCounter >= tileFarm.rockHeadMaxCounter) {
                            if (tileFarm.rotationHeadPos <= 0) {
                                tileFarm.needDownArm = true;
                            }
                        } else {
                            if (tileFarm.rotationHeadPos <= -tileFarm.rockHeadMaxPos) {
                                tileFarm.reverseHead = false;
                                tileFarm.rockHeadCounter++;
                            }
                        }
                    }
                }
            }
            tileFarm.cachedTime = System.currentTimeMillis();
        } else {
            // Same whole-second delay count as in isRotateHead.
            tileFarm.timer += System.currentTimeMillis() - tileFarm.cachedTime;
            tileFarm.cachedTime = System.currentTimeMillis();
            if (tileFarm.timer >= 1000) { // count whole seconds until the rotation starts
                tileFarm.timer = 0;
                tileFarm.rotationHeadTimer++;
            }
        }
    }
}
