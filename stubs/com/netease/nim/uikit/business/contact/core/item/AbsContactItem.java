// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// one row of the contacts list.
package com.netease.nim.uikit.business.contact.core.item;

public abstract class AbsContactItem {
}
