/*
 * STAND-IN for the phone's app store (a store service, not rebuilt here). It only prints the link
 * it was asked to open; it sells nothing, so the game stays the demo.
 */
package ixvidex;

class Store {

    static String lastLink;

    static void open(String link) {
        lastLink = link;
        System.out.println("Store: open " + link);
    }
}
