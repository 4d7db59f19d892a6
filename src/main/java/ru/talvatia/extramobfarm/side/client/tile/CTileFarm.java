/*
 * Client copy of the farm tile that owns the animation clock. The constructor randomises the body
 * angle and head delay. Update packets load the mob and create its entity, or clear the cached
 * textures when no mob is recorded. Each tick polls the shared texture map for the mob's skin and
 * cloak, then steps the head, arm and body angles by fixed speeds and clamps them to their limits.
 * The renderer flips the direction flags that decide which way the next step goes, so the tick
 * must run alongside rendering for the head animation to progress.
 */
package ru.talvatia.extramobfarm.side.client.tile;

import java.util.Random;

import net.minecraft.entity.EntityList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import ru.talvatia.extramobfarm.common.mob.RenderType;
import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.common.tile.TileFarm;

public class CTileFarm extends TileFarm {
    /**
     * While set, the tick keeps looking up the texture. The timer counts the ticks spent looking.
     */
    private boolean needRefreshSkin = true;
    private int needRefreshSkinTimer = 0;
    private boolean needRefreshCloak = true;
    private int needRefreshCloakTimer = 0;

    public CTileFarm() {
        super();
        Random rand = new Random();
        // random start angle for the model rotation
        pos = rand.nextInt(720);
        // pos is a float, so an even draw halves exactly and an odd one rounds up: 8 gives 4, 7
        // gives 4 and 719 gives 360, all whole degrees.
        pos = pos % 2 == 0 ? pos / 2 : (float) (pos / 2 + 0.5);

        // Starting part-way through the delay count means the first head turn comes after a random
        // share of rotationHeadTimeStart seconds.
        rotationHeadTimer = rand.nextInt(60);
        // Seeded so the renderer's first elapsed-time step is small rather than the full epoch
        // time.
        cachedTime = System.currentTimeMillis();
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Loads the packet's compound into the tile's fields through func_145839_a before the mob
        // is checked.
        this.func_145839_a(pkt.func_148857_g());
        if (isMobRecorded && mob != null) {
            if (mob.getRenderType() == RenderType.ANIMAL && entityAnimal == null) {
                // The entity is built once, from the mob id and this tile's world, and kept across
                // later packets while it is non-null.
                entityAnimal = EntityList.func_75620_a(mob.getId(), this.field_145850_b);
            }
        } else {
            // Clearing the textures and re-arming both lookup flags makes the next recorded mob
            // fetch fresh ones.
            reset();
        }
    }

    private void reset() {
        skin = null;
        entityAnimal = null;
        cloak = null;
        needRefreshSkin = true;
        needRefreshCloak = true;
        rotationHeadPauseTimer = 0;
        rotationHeadPos = 0.0F;
    }

    //Client must handle rotation angle!
    @Override
    public void func_145845_h() {
        super.func_145845_h();

        if (isMobRecorded && mob != null) {
            if (needRefreshSkin) {
                needRefreshSkinTimer++;
                // Three outcomes: an id in noSkins stops the lookup with no skin, a map entry is
                // stored, or the lookup keeps polling. The timer grows before the check, so it
                // gives up after 600 ticks, 30 seconds at 20 ticks per second.
                if (!Proxy.textureMap.noSkins.contains(mob.getId())) {
                    if (Proxy.textureMap.skinMap.get(mob.getId()) != null) {
                        needRefreshSkin = false;
                        skin = Proxy.textureMap.skinMap.get(mob.getId());
                        needRefreshSkinTimer = 0;
                    }
                } else {
                    needRefreshSkin = false;
                    needRefreshSkinTimer = 0;
                }
                if (needRefreshSkinTimer >= 600) {
                    needRefreshSkin = false;
                    needRefreshSkinTimer = 0;
                }
            }
            if (needRefreshCloak) {
                needRefreshCloakTimer++;
                if (!Proxy.textureMap.noCloaks.contains(mob.getId())) {
                    if (Proxy.textureMap.cloakMap.get(mob.getId()) != null) {
                        needRefreshCloak = false;
                        cloak = Proxy.textureMap.cloakMap.get(mob.getId());
                        needRefreshCloakTimer = 0;
                    }
                } else {
                    needRefreshCloak = false;
                    needRefreshCloakTimer = 0;
                }

                if (needRefreshCloakTimer >= 600) {
                    needRefreshCloak = false;
                    needRefreshCloakTimer = 0;
                }
            }

            // Crystals never turn their head. Other mobs only do so when isRotateHead is set.
            if (mob.getRenderType() != RenderType.CRYSTAL && isRotateHead) {
                if (field_145850_b.func_72820_D() % 20L == 0L) {
                    // The elapsed time the renderer measures in that frame starts from this tick
                    // instead.
                    cachedTime = System.currentTimeMillis(); // resync the cached time every 20 ticks
                }

                if (!isRockNRollTime) {
                    if (this.rotationHeadTimer > this.rotationHeadTimeStart) {
                        if (!reverseHead) {
                            this.rotationHeadPos += this.rotationHeadSpeed;
                            // The clamp holds the head exactly at max, so the renderer's pause
                            // check keeps firing until it reverses.
                            if (this.rotationHeadPos >= rotationHeadMaxPos) {
                                this.rotationHeadPos = rotationHeadMaxPos;
                            }
                        } else {
                            if (needFinishWithHead) {
                                // There is no clamp on the way back. The renderer snaps the
                                // position to 0 once it reaches 0 or more.
                                this.rotationHeadPos += this.rotationHeadSpeed;
                            } else {
                                this.rotationHeadPos -= this.rotationHeadSpeed;
                                if (this.rotationHeadPos <= -rotationHeadMaxPos) {
                                    this.rotationHeadPos = -rotationHeadMaxPos;
                                }
                            }
                        }
                    }
                } else {
                    if (this.rotationHeadTimer > this.rotationHeadTimeStart) {
                        // Rock phases in order: arm up, head swings, head back to 0, arm down. The
                        // renderer switches between them.
                        if (needUpArm) {
                            this.rotationArmPos += this.rotationArmSpeed;
                            if (this.rotationArmPos >= rotationRockArmMaxPos) {
                                this.rotationArmPos = rotationRockArmMaxPos;
                            }
                        } else {
                            if (!reverseHead) {
                                this.rotationHeadPos += rockHeadSpeed;
                                if (this.rotationHeadPos >= rockHeadMaxPos) {
                                    this.rotationHeadPos = rockHeadMaxPos;
                                }
                            } else {
                                if (needDownArm) {
                                    this.rotationArmPos -= this.rotationArmSpeed;
                                    if (this.rotationArmPos <= 0) {
                                        this.rotationArmPos = 0;
                                    }
                                } else {
                                    if (rockHeadCounter >= rockHeadMaxCounter) {
                                        this.rotationHeadPos -= rockHeadSpeed;
                                        if (this.rotationHeadPos <= 0) {
                                            this.rotationHeadPos = 0;
                                        }
                                    } else {
                                        this.rotationHeadPos -= rockHeadSpeed;
                                        if (this.rotationHeadPos <= -rockHeadMaxPos) {
                                            this.rotationHeadPos = -rockHeadMaxPos;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //rotate body animation
            if (isRotateModel) {
                this.pos += rotationModelSpeed;
                // Wraps to 0, so overshoot is lost: 359.5 plus a speed of 1 gives 360.5, which
                // becomes 0.
                if (this.pos >= 360F) {
                    pos = 0F;
                }
            }
        }
    }
}
