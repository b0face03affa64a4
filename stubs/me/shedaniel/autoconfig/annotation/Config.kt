// Stand-in for Cloth Config's annotation naming a config's file.
package me.shedaniel.autoconfig.annotation

annotation class Config(val name: String)
