package app.navigation.screens

import app.messaging.item.Item
import app.navigation.ScreenIntentFactory

/**
 * Command object carrying the factory for the main screen.
 */
class MainScreenCommand(val screen: ScreenIntentFactory) : Item
