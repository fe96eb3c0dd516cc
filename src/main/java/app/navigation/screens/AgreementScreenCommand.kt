package app.navigation.screens

import app.navigation.ScreenIntentFactory

/**
 * Command object carrying the factory for the agreement screen.
 */
class AgreementScreenCommand(val screen: ScreenIntentFactory) : s.a.a.d.a
