package com.garsanex.model.response.primeProducts;

import com.garsanex.model.shopping.newDashboard.OtherDataItem;

/**
 * A product of an "lstproduct" list: the shop's product row.
 */
public class LstproductItem extends OtherDataItem {
}
