/*
 * Lists render styles for Mob, which stores them by ordinal, so constant order matters.
 */
package ru.talvatia.extramobfarm.common.mob;

public enum RenderType 
{
    ANIMAL,
    HUMAN,
    CRYSTAL;

    /**
     * Case-sensitive; any other string yields ANIMAL.
     */
    public static RenderType getRenderType(String type)
    {
        switch(type)
        {
            case "animal":
                return ANIMAL;
            case "human":
                return HUMAN;
            case "crystal":
                return CRYSTAL;
            default:
                return ANIMAL;
        }
    }
}
