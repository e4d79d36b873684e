/*
 * Hosts the shop dashboard fragment and a drawer whose menu leads to product lists. getMenu loads
 * the main categories into AdapterSideMenu. Tapping one calls openCategory with its categories,
 * which become an expandable list of categories and their sub-categories. A sub-category tap goes
 * to getCategoryId, which closes the drawer and opens CategoryWiseProducts for that id and name.
 */
package com.garsanex.shopping.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.listeners.SideMenuListener;
import com.garsanex.model.shopping.categoryMenu.CategoryDataItem;
import com.garsanex.model.shopping.categoryMenu.MainDataItem;
import com.garsanex.model.shopping.categoryMenu.ResponseMenuCategory;
import com.garsanex.retrofit.Answer;
import com.garsanex.shopping.adapter.AdapterSideMenu;
import com.garsanex.shopping.fragment.ShoppingDashboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop: hosts the shop dashboard; its side menu lists the main categories and, for the one
 * chosen, its categories with their sub-categories, which open that sub-category's products. The
 * top bar leads to the cart and to the member's shopping orders.
 */
public class ShoppingMainActivity extends BaseActivity implements SideMenuListener {
    DrawerLayout drawerLayout;
    RecyclerView rvMenu;
    ExpandableListView elvCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        rvMenu = findViewById(R.id.rv_menu);
        elvCategories = findViewById(R.id.elv_categories);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.side_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.tv_cart).setOnClickListener(v -> goToActivity(context, CartActivity.class, null));
        findViewById(R.id.tv_orders).setOnClickListener(v -> goToActivity(context, MyShoppingOrders.class, null));
        // After a recreation the fragment manager restores the dashboard itself, and replacing it
        // again would discard that restored fragment, so this runs only on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new ShoppingDashboard()).commit();
        }
        // offline, the dashboard already says so
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getMenu();
        }
    }

    private void getMenu() {
        // Any Status other than "0" leaves the side menu empty without a message.
        apiServices.GetMenuCategory().enqueue(new Answer<>(this, cross_intent, ResponseMenuCategory.class, menu -> {
            if (menu.getStatus().equalsIgnoreCase("0")) {
                rvMenu.setAdapter(new AdapterSideMenu(context, menu.getMenu(), this));
            }
        }));
    }

    @Override
    public void openCategory(List<MainDataItem> listDataHeader) {
        // SimpleExpandableListAdapter needs one map per group and, in the same order, one list of
        // maps per group for its children. Index i of groups and of children must describe the
        // same category.
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (MainDataItem category : listDataHeader) {
            groups.add(Collections.singletonMap("name", category.getCategory()));
            List<Map<String, String>> subCategories = new ArrayList<>();
            for (CategoryDataItem subCategory : category.getCategoryData()) {
                Map<String, String> child = new HashMap<>();
                child.put("name", subCategory.getSubCategory());
                // The id is not shown, since only "name" is mapped to a view, but it is read back
                // from this map when the child is tapped.
                child.put("id", subCategory.getId());
                subCategories.add(child);
            }
            children.add(subCategories);
        }
        // Both group and child rows show their "name" in the platform's text1 view.
        String[] from = {"name"};
        int[] to = {android.R.id.text1};
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(this, groups, android.R.layout.simple_expandable_list_item_1,
                from, to, children, android.R.layout.simple_list_item_1, from, to);
        elvCategories.setAdapter(adapter);
        elvCategories.setOnChildClickListener((parent, view, group, child, id) -> {
            // group and child are the tapped indexes, so this is the same map built above; e.g.
            // the second sub-category of the first category is children.get(0).get(1).
            Map<String, String> subCategory = children.get(group).get(child);
            getCategoryId(subCategory.get("id"), subCategory.get("name"));
            // Returning true marks the click as handled.
            return true;
        });
    }

    @Override
    public void getCategoryId(String id, String name) {
        drawerLayout.closeDrawer(GravityCompat.START);
        Bundle bundle = new Bundle();
        // From this screen the type is always "Category"; the id and name come from the tapped
        // sub-category.
        bundle.putString("categoryType", "Category");
        bundle.putString("categoryId", id);
        bundle.putString("categoryName", name);
        goToActivity(context, CategoryWiseProducts.class, bundle);
    }
}
