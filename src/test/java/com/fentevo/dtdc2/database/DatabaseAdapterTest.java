/*
 * Checks, under Robolectric, that DatabaseAdapter counts its opens: after two open calls and one
 * close the database stays open, and only the second close shuts it.
 */
package com.fentevo.dtdc2.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAdapterTest {

    /** A service's tasks share one adapter: one task's close must not end another's work. */
    @Test
    public void databaseStaysOpenUntilEveryOpenIsClosed() {
        DatabaseAdapter shared = new DatabaseAdapter(RuntimeEnvironment.getApplication());
        assertFalse(shared.isOpen());
        shared.open();
        shared.open();
        shared.close();

        assertTrue(shared.isOpen());
        // A positive result from the insert shows the database still takes writes after the first
        // close, not just that it reports being open.
        assertTrue(shared.insertIntoPeriodicLocationTable("L1", "E100", "T1", 28.61, 77.21, "5",
                "2026-12-12 10:00:00", 1, 0, 0, "gps") > 0);
        shared.close();
        assertFalse(shared.isOpen());
    }
}
