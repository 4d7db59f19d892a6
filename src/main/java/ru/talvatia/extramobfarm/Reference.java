/*
 * Fixed mod identity read by the @Mod annotation; MOD_DEPEND makes the mod require Forge and load
 * after it.
 */
package ru.talvatia.extramobfarm;

public final class Reference {
    public static final String MOD_ID = "extramobfarm";
    public static final String MOD_NAME = "Extra Mob Farm";
    public static final String MOD_VERSION = "1.0";
    public static final String MOD_DEPEND = "required-after:Forge";
}
