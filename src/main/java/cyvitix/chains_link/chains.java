/*
 * Holds one global switch, isLanternGravity, that clMixinLanternBlock reads; initialization does
 * nothing.
 */
package cyvitix.chains_link;

import net.fabricmc.api.ModInitializer;

public class chains implements ModInitializer {
	public static boolean isLanternGravity = false; //Сделать лампы гравитационными
		@Override
	public void onInitialize() {
	}
}
