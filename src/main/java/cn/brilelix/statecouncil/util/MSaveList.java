package cn.brilelix.statecouncil.util;

import java.util.ArrayList;

/**
 * 适配器持有的列表
 */
public class MSaveList<E> extends ArrayList<E> {
}
