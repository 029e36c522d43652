package ixvidex;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The store links the menu's Rate and Buy hand to the phone. */
public class MarketLinksTest {

    @After
    public void backToTheDemoStore() {
        MarketLinks.store = MarketLinks.STORES.GOOGLE_DEMO;
    }

    @Test
    public void rateLinkIsTheStoresOwnAndBuyLinkTheNextOne() {
        MarketLinks.store = MarketLinks.STORES.GOOGLE_DEMO;
        assertEquals("market://details?id=com.game.blockbasherfree", MarketLinks.getStoreRateLink());
        assertEquals("market://details?id=com.game.ixvidex", MarketLinks.getBuyLink());
        MarketLinks.store = MarketLinks.STORES.SLIDEME_DEMO;
        assertEquals("sam://details?id=com.game.blockbasherfree", MarketLinks.getStoreRateLink());
        assertEquals("sam://details?id=com.game.ixvidex", MarketLinks.getBuyLink());
        MarketLinks.store = MarketLinks.STORES.AMAZON_DEMO;
        assertEquals("amzn://apps/android?p=com.game.blockbasherfree", MarketLinks.getStoreRateLink());
        assertEquals("amzn://apps/android?p=com.game.ixvidex", MarketLinks.getBuyLink());
    }

    @Test
    public void theLastStoreWrapsToTheFirst() {
        MarketLinks.store = MarketLinks.STORES.AMAZON_FULL;
        assertEquals("market://details?id=com.game.blockbasherfree", MarketLinks.getBuyLink());
    }
}
