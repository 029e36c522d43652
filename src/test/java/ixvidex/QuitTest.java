/*
 * Starts the game, swaps in a security manager whose checkExit throws ExitCalled with the status,
 * then taps the main menu's exit button and expects status 0 as the cause of the RuntimeException
 * from Game.tap.
 */
package ixvidex;

import org.junit.Test;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Quit ends the program. */
public class QuitTest {

    static class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void quitEndsTheProgram() {
        Main app = Game.start();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other check, including the setSecurityManager(null) in finally that
            // restores normal exits.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            Game.tap(app.mainMenu.exit);
            fail("Quit did not end the program");
        } catch (RuntimeException e) {
            assertEquals(0, ((ExitCalled) e.getCause()).status);
        } finally {
            System.setSecurityManager(null);
        }
    }
}
