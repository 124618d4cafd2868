package com.my.carey.model.gym.constants

enum class GymEvaluationType {
    Lessons, //，课程
    ProgramPlan, //训练计划
    FoodPlan //营养计划
}
