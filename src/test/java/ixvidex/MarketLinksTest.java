/*
 * Checks the rate and buy links that MarketLinks builds for the current store. The selected store
 * is a static field, so it is set back to the demo store after each test. Each demo store's rate
 * link is its scheme plus "com.game." and one shared free id, and its buy link is the same prefix
 * with "ixvidex".
 */
package ixvidex;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The store links the menu's Rate and Buy hand to the phone. */
public class MarketLinksTest {

    @After
    public void backToTheDemoStore() {
        MarketLinks.store = MarketLinks.STORES.GOOGLE_DEMO;
    }

    @Test
    public void rateLinkIsTheStoresOwnAndBuyLinkTheNextOne() {
        MarketLinks.STORES[] demos = {MarketLinks.STORES.GOOGLE_DEMO, MarketLinks.STORES.SLIDEME_DEMO,
                MarketLinks.STORES.AMAZON_DEMO};
        String[] schemes = {"market://details?id=", "sam://details?id=", "amzn://apps/android?p="};
        String freeId = null;
        for (int i = 0; i < demos.length; i++) {
            MarketLinks.store = demos[i];
            String rate = MarketLinks.getStoreRateLink();
            String prefix = schemes[i] + "com.game.";
            assertTrue(rate, rate.startsWith(prefix));
            assertNotEquals(MarketLinks.getBuyLink(), rate);
            // The id after the prefix is recorded from the first store and must be the same for
            // every store.
            String id = rate.substring(prefix.length());
            if (freeId == null) {
                freeId = id;
            }
            assertEquals(freeId, id);
            assertEquals(prefix + "ixvidex", MarketLinks.getBuyLink());
        }
    }

    @Test
    public void theLastStoreWrapsToTheFirst() {
        // Taken while the store is GOOGLE_DEMO, which the reset after each test ensures.
        // AMAZON_FULL's buy link wraps round to that same rate link.
        String firstRate = MarketLinks.getStoreRateLink();
        MarketLinks.store = MarketLinks.STORES.AMAZON_FULL;
        assertEquals(firstRate, MarketLinks.getBuyLink());
    }
}
