/*
 * Single callback that passes an implementer one name string.
 */
package com.garsanex.listeners;

public interface DashboardMenuListener {
    public void getDashboardMenu(String name);
}
