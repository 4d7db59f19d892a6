/*
 * Holds one mob's definition: name, id, icon, an output time, a list of MobDrop entries and a set
 * of rendering and animation values, all final except the public entity reference. The getters
 * hand these values back unchanged, while writeToNBT and readFromNBT flatten the whole definition
 * into keys of an NBTTagCompound and rebuild it, with drops stored as a count followed by
 * index-suffixed keys. A round trip needs both methods to use the same key spellings and the
 * written compound to sit under the key "mob", because readFromNBT only looks there and returns
 * null when it is missing.
 */
package ru.talvatia.extramobfarm.common.mob;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

public class Mob
{

    private final String id;
    private final String name;
    private final String icon;
    private final int outputTime;
    /**
     * Kept as the exact list given to the constructor and returned as is by getMobDropList, so
     * edits made through either reference are shared, and writeToNBT serialises whatever the list
     * holds at call time.
     */
    private final List<MobDrop> mobDropList;

    /**
     * The values from here on are only stored, returned by getters and serialised; nothing in this
     * class interprets them.
     */
    private final RenderType renderType;
    private final float scale;
    private final float renderHeight;
    private final boolean isRealMob;
    private final boolean isRotateModel;
    private final float rotateModelSpeed;
    private final boolean isRotateHead;
    private final int rotateHeadTimeStart;
    private final float rotateHeadSpeed;
    private final float rotateHeadMaxPos;
    private final int rotateHeadPauseTime;
    private final boolean isRockNRollEnabled;
    private final int rockLimit;
    private final float rotationRockArmSpeed;
    private final float rotationRockArmMaxPos;
    private final float rockHeadSpeed;
    private final float rockHeadMaxPos;
    private final int rockHeadMaxCounter;

    /**
     * The only field that can change after construction; it is set through createEntity and left
     * out of writeToNBT, so a Mob rebuilt by readFromNBT starts with it null.
     */
    public Entity entity = null;

    /**
     * Stores every argument as given, without checks; readFromNBT must pass values in this
     * parameter order, and renderType has to be non-null because writeToNBT calls ordinal() on it.
     */
    public Mob(String id, String name, String icon, int outputTime, List<MobDrop> mobDropList, RenderType renderType, float scale,
            float renderHeight, boolean isRealMob, boolean isRotateModel, float rotateModelSpeed, boolean isRotateHead, int rotateHeadTimeStart,
            float rotateHeadSpeed, float rotateHeadMaxPos, int rotateHeadPauseTime, boolean isRockNRollEnabled, int rockLimit,
            float rotationRockArmSpeed, float rotationRockArmMaxPos, float rockHeadSpeed, float rockHeadMaxPos, int rockHeadMaxCounter)
    {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.outputTime = outputTime;
        this.mobDropList = mobDropList;

        this.renderType = renderType;
        this.scale = scale;
        this.renderHeight = renderHeight;
        this.isRealMob = isRealMob;
        this.isRotateModel = isRotateModel;
        this.rotateModelSpeed = rotateModelSpeed;
        this.isRotateHead = isRotateHead;
        this.rotateHeadTimeStart = rotateHeadTimeStart;
        this.rotateHeadSpeed = rotateHeadSpeed;
        this.rotateHeadMaxPos = rotateHeadMaxPos;
        this.rotateHeadPauseTime = rotateHeadPauseTime;
        this.isRockNRollEnabled = isRockNRollEnabled;
        this.rockLimit = rockLimit;
        this.rotationRockArmSpeed = rotationRockArmSpeed;
        this.rotationRockArmMaxPos = rotationRockArmMaxPos;
        this.rockHeadSpeed = rockHeadSpeed;
        this.rockHeadMaxPos = rockHeadMaxPos;
        this.rockHeadMaxCounter = rockHeadMaxCounter;
    }

    /**
     * Only stores the given reference in entity, replacing any earlier one; it creates nothing
     * itself.
     */
    public void createEntity(final Entity e)
    {
        entity = e;
    }

    public String getIcon()
    {
        return icon;
    }

    public int getOutputTime()
    {
        return outputTime;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MobDrop> getMobDropList()
    {
        return mobDropList;
    }

    public String getName()
    {
        return name;
    }

    public RenderType getRenderType()
    {
        return renderType;
    }

    public float getScale()
    {
        return scale;
    }

    public float getRotateModelSpeed()
    {
        return rotateModelSpeed;
    }

    public float getRotateHeadSpeed()
    {
        return rotateHeadSpeed;
    }

    public int getRotateHeadTimeStart()
    {
        return rotateHeadTimeStart;
    }

    public float getRotateHeadMaxPos()
    {
        return rotateHeadMaxPos;
    }

    public int getRotateHeadPauseTime()
    {
        return rotateHeadPauseTime;
    }

    public boolean isRotateModel()
    {
        return isRotateModel;
    }

    public boolean isRotateHead()
    {
        return isRotateHead;
    }

    public boolean isRockNRollEnabled()
    {
        return isRockNRollEnabled;
    }

    public int getRockLimit()
    {
        return rockLimit;
    }

    public float getRotationRockArmSpeed()
    {
        return rotationRockArmSpeed;
    }

    public float getRotationRockArmMaxPos()
    {
        return rotationRockArmMaxPos;
    }

    public float getRockHeadSpeed()
    {
        return rockHeadSpeed;
    }

    public float getRockHeadMaxPos()
    {
        return rockHeadMaxPos;
    }

    public int getRockHeadMaxCounter()
    {
        return rockHeadMaxCounter;
    }

    public float getRenderHeight()
    {
        return renderHeight;
    }

    /**
     * Writes straight into tagCompound rather than into a child compound, so the caller has to
     * place this compound under the key "mob" for readFromNBT to find the data.
     */
    public void writeToNBT(NBTTagCompound tagCompound)
    {
        tagCompound.func_74778_a("mobId", id);
        tagCompound.func_74778_a("mobName", name);
        tagCompound.func_74778_a("mobIcon", icon);
        tagCompound.func_74768_a("mobOutputTime", outputTime);
        // The size goes first so readFromNBT knows how many indexed entries to read; each drop's
        // keys carry its index, e.g. two drops give mobDropId0 and mobDropId1, mobDropChance0 and
        // mobDropChance1, and so on.
        tagCompound.func_74768_a("mobListSize", mobDropList.size());
        for (int i = 0; i < mobDropList.size(); i++)
        {
            final MobDrop mobDrop = mobDropList.get(i);
            tagCompound.func_74778_a("mobDropId" + i, mobDrop.getItemID());
            tagCompound.func_74768_a("mobDropChance" + i, mobDrop.getChance());
            tagCompound.func_74768_a("mobDropCount" + i, mobDrop.getCount());
            // A null NBT string is stored as the marker "1" and turned back into null on reading,
            // so a drop whose NBT text is exactly "1" also reads back as null.
            String nbt = mobDrop.getNbt();
            if (nbt == null)
            {
                nbt = "1";
            }
            tagCompound.func_74778_a("MobDropNBT" + i, nbt);
        }

        // Only the ordinal is stored, so reordering or inserting RenderType constants changes
        // which type previously written data maps to.
        tagCompound.func_74768_a("renderType", renderType.ordinal());
        tagCompound.func_74776_a("scale", scale);
        tagCompound.func_74776_a("renderHeight", renderHeight);
        tagCompound.func_74757_a("isRealMob", isRealMob);
        tagCompound.func_74757_a("isRotateModel", isRotateModel);
        tagCompound.func_74776_a("rotateModelSpeed", rotateModelSpeed);
        tagCompound.func_74757_a("isRotateHead", isRotateHead);
        tagCompound.func_74768_a("rotateHeadTimeStart", rotateHeadTimeStart);
        tagCompound.func_74776_a("rotateHeadSpeed", rotateHeadSpeed);
        tagCompound.func_74776_a("rotateHeadMaxPos", rotateHeadMaxPos);
        tagCompound.func_74768_a("rotateHeadPauseTime", rotateHeadPauseTime);
        tagCompound.func_74757_a("isRockNRollEnabled", isRockNRollEnabled);
        tagCompound.func_74768_a("rockLimit", rockLimit);
        tagCompound.func_74776_a("rotationRockArmSpeed", rotationRockArmSpeed);
        tagCompound.func_74776_a("rotationRockArmMaxPos", rotationRockArmMaxPos);
        tagCompound.func_74776_a("rockHeadSpeed", rockHeadSpeed);
        tagCompound.func_74776_a("rockHeadMaxPos", rockHeadMaxPos);
        tagCompound.func_74768_a("rockHeadMaxCounter", rockHeadMaxCounter);
    }

    /**
     * Returns null when compound has no "mob" entry; otherwise rebuilds a Mob from that child
     * compound with entity left null, and each MobDrop re-resolves its item stack on creation.
     */
    public static Mob readFromNBT(NBTTagCompound compound)
    {
        Mob mob = null;
        if (compound.func_74764_b("mob"))
        {
            // Every field is read from this child compound, not from compound itself, which
            // mirrors the caller nesting what writeToNBT wrote.
            final NBTTagCompound tagCompound = compound.func_74775_l("mob");

            final String id = tagCompound.func_74779_i("mobId");
            final String name = tagCompound.func_74779_i("mobName");
            final String icon = tagCompound.func_74779_i("mobIcon");
            final int outputTime = tagCompound.func_74762_e("mobOutputTime");
            final int mobListSize = tagCompound.func_74762_e("mobListSize");

            // A fresh list is built here, so the rebuilt Mob shares no drop list with any other
            // instance.
            final List<MobDrop> mobDropList = new ArrayList<>();
            for (int i = 0; i < mobListSize; i++)
            {
                final String dropID = tagCompound.func_74779_i("mobDropId" + i);
                final int dropChance = tagCompound.func_74762_e("mobDropChance" + i);
                final int dropCount = tagCompound.func_74762_e("mobDropCount" + i);
                String nbt = tagCompound.func_74779_i("MobDropNBT" + i);
                // Reverses the "1" marker that writeToNBT stores for a null NBT string.
                if(nbt.equals("1")) {
                    nbt = null;
                }
                // The MobDrop constructor resolves its ItemStack at once, so a drop whose NBT text
                // cannot be parsed makes this call throw.
                mobDropList.add(new MobDrop(dropID, dropChance, dropCount, nbt));
            }

            // An ordinal outside the range of RenderType.values() throws
            // ArrayIndexOutOfBoundsException here.
            final RenderType renderType = RenderType.values()[tagCompound.func_74762_e("renderType")];
            final float scale = tagCompound.func_74760_g("scale");
            final float renderHeight = tagCompound.func_74760_g("renderHeight");
            final boolean isRealMob = tagCompound.func_74767_n("isRealMob");
            final boolean isRotateModel = tagCompound.func_74767_n("isRotateModel");
            final float rotateModelSpeed = tagCompound.func_74760_g("rotateModelSpeed");
            final boolean isRotateHead = tagCompound.func_74767_n("isRotateHead");
            final int rotateHeadTimeStart = tagCompound.func_74762_e("rotateHeadTimeStart");
            final float rotateHeadSpeed = tagCompound.func_74760_g("rotateHeadSpeed");
            final float rotateHeadMaxPos = tagCompound.func_74760_g("rotateHeadMaxPos");
            final int rotateHeadPauseTime = tagCompound.func_74762_e("rotateHeadPauseTime");
            final boolean isRockNRollEnabled = tagCompound.func_74767_n("isRockNRollEnabled");
            final int rockLimit = tagCompound.func_74762_e("rockLimit");
            final float rotationRockArmSpeed = tagCompound.func_74760_g("rotationRockArmSpeed");
            final float rotationRockArmMaxPos = tagCompound.func_74760_g("rotationRockArmMaxPos");
            final float rockHeadSpeed = tagCompound.func_74760_g("rockHeadSpeed");
            final float rockHeadMaxPos = tagCompound.func_74760_g("rockHeadMaxPos");
            final int rockHeadMaxCounter = tagCompound.func_74762_e("rockHeadMaxCounter");

            // The constructor takes 23 positional arguments, so argument order has to follow it.
            mob = new Mob(id, name, icon, outputTime, mobDropList, renderType, scale, renderHeight, isRealMob, isRotateModel, rotateModelSpeed,
                    isRotateHead, rotateHeadTimeStart, rotateHeadSpeed, rotateHeadMaxPos, rotateHeadPauseTime, isRockNRollEnabled, rockLimit,
                    rotationRockArmSpeed, rotationRockArmMaxPos, rockHeadSpeed, rockHeadMaxPos, rockHeadMaxCounter);
        }
        return mob;
    }

    public boolean isRealMob()
    {
        return isRealMob;
    }
}
