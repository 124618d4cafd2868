package com.cyvoria.gym.ui.training.add

/**
 * 添加训练记录的动作组适配器，即 TrainingGroupAdapter
 */
typealias TrainingActionsAdapter = TrainingGroupAdapter
