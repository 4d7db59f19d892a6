// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    boolean useMetadata() default false;
    String dependencies() default "";

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance { String value() default ""; }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
