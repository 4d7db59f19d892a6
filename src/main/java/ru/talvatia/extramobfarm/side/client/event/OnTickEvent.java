/*
 * Singleton tick listener that, once init registers it, turns buffered skin and cloak images from
 * the client proxy into dynamic textures, at most one skin and one cloak per client player tick
 * end. Each list is walked by its own counter until it reaches the expected count in the proxy,
 * which marks that list done. The listener unregisters itself once both are done or after 1200
 * ticks.
 */
package ru.talvatia.extramobfarm.side.client.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.renderer.texture.DynamicTexture;

import ru.talvatia.extramobfarm.common.proxy.Proxy;
import ru.talvatia.extramobfarm.side.client.proxy.CProxy;

public enum OnTickEvent
{
	INSTANCE;

	int ticks = 0;

	boolean skin = false;
	boolean cloak = false;

	int skinCounter = 0;
	int cloakCounter = 0;

	public static void init()
	{
		FMLCommonHandler.instance().bus().register(INSTANCE);
	}

	@SubscribeEvent
	public void onTick(TickEvent.PlayerTickEvent event)
	{
		// Only the client's player: in single player the integrated server's player ticks here too,
		// off the render thread.
		if (event.phase == TickEvent.Phase.END && event.side == Side.CLIENT)
		{
			if (!skin && CProxy.bufSkinList.size() > skinCounter)
			{
				CProxy.BufImg ss = CProxy.bufSkinList.get(skinCounter);
				skinCounter++;
				// Entries without image data still advance the counter but add no texture.
				if (ss.buf != null)
					Proxy.textureMap.skinMap.put(ss.id, new DynamicTexture(ss.buf));
			}
			// Completion follows the expected count, not the list size, so a list still filling
			// keeps being polled.
			if (skinCounter == CProxy.bufSkinCount)
				skin = true;

			if (!cloak && CProxy.bufCloakList.size() > cloakCounter)
			{
				CProxy.BufImg cs = CProxy.bufCloakList.get(cloakCounter);
				cloakCounter++;
				if (cs.buf != null)
					Proxy.textureMap.cloakMap.put(cs.id, new DynamicTexture(cs.buf));
			}
			if (cloakCounter == CProxy.bufCloakCount)
				cloak = true;

			if (skin && cloak)
				unRegister();
			// Caps the listener at 1200 player ticks, about a minute at 20 per second, even if
			// some images never arrive.
			ticks++;
			if (ticks >= 1200)
				unRegister();
		}
	}

	private void unRegister()
	{
		FMLCommonHandler.instance().bus().unregister(INSTANCE);
	}

}
