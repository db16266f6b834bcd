package com.lansator.course.model.home;

public class LotteryHome {
    public static class ExpertTjBean {}
    public static class ExpertsBean {}
    public static class GroupBean {}
    public static class ModuleBean {}
    public static class NewTjBean {}
    public static class RaidersBean {}
}
