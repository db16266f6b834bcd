package com.lansator.statistic.model;

import java.util.List;

/**
 * 统计数据查询结果: the stored records, oldest first; an empty list when the query failed.
 */
public interface OnStatisticQueryListener {
    void onQueryResult(List<StatisticDataEntity> list);
}
