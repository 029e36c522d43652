/*
 * Maps each store variant, demo or full, to its market URI and keeps one static current store. The
 * rate link is the entry for the current store, and the buy link is the entry for the next
 * constant in declaration order.
 */
package ixvidex;

import java.util.HashMap;

public class MarketLinks {

	public enum STORES {
		GOOGLE_DEMO, GOOGLE_FULL, SLIDEME_DEMO, SLIDME_FULL,
		AMAZON_DEMO, AMAZON_FULL;
		
		/**
		 * Wraps around after the last constant: AMAZON_FULL's next is GOOGLE_DEMO.
		 */
		public STORES getNext() {
			return STORES.values()[(this.ordinal() + 1) % STORES.values().length];
		}
	}
	
    private static HashMap<STORES, String> links = new HashMap<STORES, String>();
    
    static {
    	links.put(STORES.GOOGLE_DEMO, "market://details?id=com.game.blockbasherfree");
    	links.put(STORES.GOOGLE_FULL, "market://details?id=com.game.ixvidex");
    	links.put(STORES.SLIDEME_DEMO, "sam://details?id=com.game.blockbasherfree");
    	links.put(STORES.SLIDME_FULL, "sam://details?id=com.game.ixvidex");
    	links.put(STORES.AMAZON_DEMO, "amzn://apps/android?p=com.game.blockbasherfree");
    	links.put(STORES.AMAZON_FULL, "amzn://apps/android?p=com.game.ixvidex");
    }
    
    public static STORES store = STORES.GOOGLE_DEMO;
	
	public static String getStoreRateLink() {
		return links.get(store);
	}
	
	/**
	 * For any _DEMO store, the next constant is the same store's _FULL entry; for example,
	 * GOOGLE_DEMO gives GOOGLE_FULL.
	 */
	public static String getBuyLink() {
		return links.get(store.getNext());
	}
    
    
}
