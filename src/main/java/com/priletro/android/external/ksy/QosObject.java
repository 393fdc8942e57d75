package com.priletro.android.external.ksy;

/**
 * Plain data holder; cpuUsage is kept as text, not a number.
 */
public class QosObject {
    public int vss; //虚拟内存
    public int pss; //实际内存
    public String cpuUsage;//cpu使用率
}
