package com.garsanex.model.dwledger;

import com.garsanex.model.shoppingledger.LstledgerItem;

/**
 * One row of the DW Pe wallet ledger: the same row (and keys) as the shopping ledger's.
 */
public class LstshoppingledgerItem extends LstledgerItem {
}
