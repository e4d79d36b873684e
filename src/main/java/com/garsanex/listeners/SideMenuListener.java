/*
 * Two callbacks: one hands over a list of MainDataItem headers, the other an id with its name.
 */
package com.garsanex.listeners;

import com.garsanex.model.shopping.categoryMenu.MainDataItem;

import java.util.List;

public interface SideMenuListener {
    public void openCategory(List<MainDataItem> listDataHeader);
    public void getCategoryId(String id, String name);
}
