package ru.talvatia.extramobfarm.side.client.gui.settings;

import ru.talvatia.extramobfarm.side.client.proxy.CProxy;

/**
 * One toggle button of the settings panel. key names both the config entry and the CProxy flag.
 */
public class Setting {
	public String name;
	public String description;
	public String key;
	public boolean value;
	public int buttonPosLeft;
	public int buttonPosTop;
	public int iconPosLeft;
	public int iconPosTop;

	public Setting(String name, String description, String key, boolean value, int buttonPosLeft, int buttonPosTop, int iconPosLeft, int iconPosTop) {
		this.name = name;
		this.description = description;
		this.key = key;
		this.value = value;
		this.buttonPosLeft = buttonPosLeft;
		this.buttonPosTop = buttonPosTop;
		this.iconPosLeft = iconPosLeft;
		this.iconPosTop = iconPosTop;
	}

	/**
	 * Passes the new value, which is the negation of CProxy's flag, as setProperty requires.
	 */
	public void onClick() {
		value = !value;
		CProxy.setProperty(key, value);
	}
}
