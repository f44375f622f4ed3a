/*
 * Turns the end of a game into achievement requests sent through game.RequestHandler, keyed by the
 * mode and difficulty codes from GameAuxiliar. Progress achievements go through
 * AchivmentsIncrementa with a step of 1. Completion achievements are unlocked with AchivmentsFeito
 * only when the numeros count equals 135. EnviaAchivment is the public single-id entry point and
 * picks between the two calls from the sign of its amount. The class keeps no state beyond its
 * constants, so calls can come in any order, but each call needs a game whose RequestHandler is
 * non-null.
 */
package com.nordador.memorymatch;

/**
 * Holds the achievement ids as constants and turns game results into unlock or increment calls on
 * game.RequestHandler. Each id is passed unchanged as the first argument of AchivmentsIncrementa or
 * AchivmentsFeito.
 */
public final class AchivementMap {
	
	/**
	 * The ids are opaque strings that nothing here parses or compares; the methods below only
	 * forward them. An id is the only thing that tells RequestHandler which achievement to change,
	 * so renaming a constant is harmless, while changing its value retargets every call that uses
	 * it.
	 */
	public static final String achievement_25_bombs = "CgkI__L_x_0SEAIQSg";
	public static final String achievement_25_columns = "CgkI__L_x_0SEAIQSA";
	public static final String achievement_25_cross = "CgkI__L_x_0SEAIQSQ";
	public static final String achievement_25_lines = "CgkI__L_x_0SEAIQRw";
	public static final String achievement_25_radars = "CgkI__L_x_0SEAIQSw";
	public static final String achievement_25_search = "CgkI__L_x_0SEAIQTA";
	public static final String achievement_50__50 = "CgkI__L_x_0SEAIQFw";
	/**
	 * Each mode has four progress ids. IncrementadorGanhos steps trainee and captain on normal
	 * games, and trainee_2_0 and expert on hard games.
	 */
	public static final String achievement_color_pie__captain = "CgkI__L_x_0SEAIQKg";
	public static final String achievement_color_pie__expert = "CgkI__L_x_0SEAIQMQ";
	public static final String achievement_color_pie__trainee = "CgkI__L_x_0SEAIQHA";
	public static final String achievement_color_pie__trainee_2_0 = "CgkI__L_x_0SEAIQIw";
	/**
	 * IncrementadorGanhos and EstaoConcluidos pass the *_completed_easy/normal/hard ids only to
	 * AchivmentsFeito and never increment them.
	 */
	public static final String achievement_color_pies_completed_easy = "CgkI__L_x_0SEAIQRQ";
	public static final String achievement_color_pies_completed_hard = "CgkI__L_x_0SEAIQOQ";
	public static final String achievement_color_pies_completed_normal = "CgkI__L_x_0SEAIQPw";
	public static final String achievement_i_saw_them_all = "CgkI__L_x_0SEAIQFg";
	public static final String achievement_letters__captain = "CgkI__L_x_0SEAIQKA";
	public static final String achievement_letters__expert = "CgkI__L_x_0SEAIQLw";
	public static final String achievement_letters__trainee = "CgkI__L_x_0SEAIQGg";
	public static final String achievement_letters__trainee_2_0 = "CgkI__L_x_0SEAIQIQ";
	public static final String achievement_letters_completed_easy = "CgkI__L_x_0SEAIQQg";
	public static final String achievement_letters_completed_hard = "CgkI__L_x_0SEAIQNg";
	public static final String achievement_letters_completed_normal = "CgkI__L_x_0SEAIQPA";
	/**
	 * The master_* ids follow the same normal/hard split as the mode ids, but they are stepped for
	 * a game of either difficulty whatever its mode.
	 */
	public static final String achievement_master_captain = "CgkI__L_x_0SEAIQLA";
	public static final String achievement_master_expert = "CgkI__L_x_0SEAIQMw";
	public static final String achievement_master_trainee = "CgkI__L_x_0SEAIQHg";
	public static final String achievement_master_trainee_2_0 = "CgkI__L_x_0SEAIQJQ";
	public static final String achievement_numbers_captain = "CgkI__L_x_0SEAIQJw";
	public static final String achievement_numbers_completed_easy = "CgkI__L_x_0SEAIQQQ";
	public static final String achievement_numbers_completed_hard = "CgkI__L_x_0SEAIQNQ";
	public static final String achievement_numbers_completed_normal = "CgkI__L_x_0SEAIQOw";
	public static final String achievement_numbers_expert = "CgkI__L_x_0SEAIQLg";
	public static final String achievement_numbers_trainee = "CgkI__L_x_0SEAIQGQ";
	public static final String achievement_numbers_trainee_2_0 = "CgkI__L_x_0SEAIQIA";
	public static final String achievement_pie_captain = "CgkI__L_x_0SEAIQKw";
	public static final String achievement_pie_expert = "CgkI__L_x_0SEAIQMg";
	public static final String achievement_pie_trainee = "CgkI__L_x_0SEAIQHQ";
	public static final String achievement_pie_trainee_2_0= "CgkI__L_x_0SEAIQJA";
	public static final String achievement_pies_completed_easy = "CgkI__L_x_0SEAIQRA";
	public static final String achievement_pies_completed_hard= "CgkI__L_x_0SEAIQOA";
	public static final String achievement_pies_completed_normal= "CgkI__L_x_0SEAIQPg";
	public static final String achievement_shapes_captain = "CgkI__L_x_0SEAIQJg";
	public static final String achievement_shapes_completed_easy  = "CgkI__L_x_0SEAIQQA";
	public static final String achievement_shapes_completed_hard = "CgkI__L_x_0SEAIQNA";
	public static final String achievement_shapes_completed_normal  = "CgkI__L_x_0SEAIQOg";
	public static final String achievement_shapes_expert = "CgkI__L_x_0SEAIQLQ";
	public static final String achievement_shapes_trainee = "CgkI__L_x_0SEAIQGA";
    public static final String achievement_shapes_trainee_2_0 = "CgkI__L_x_0SEAIQHw";
	/**
	 * The stickman_* progress ids and the sticks_* completion ids both belong to TIPO_STICKMAN.
	 */
	public static final String achievement_stickman_captain = "CgkI__L_x_0SEAIQKQ";
	public static final String achievement_stickman_expert = "CgkI__L_x_0SEAIQMA";
	public static final String achievement_stickman_trainee= "CgkI__L_x_0SEAIQGw";
	public static final String achievement_stickman_trainee_2_0= "CgkI__L_x_0SEAIQIg";
	public static final String achievement_sticks_completed_easy= "CgkI__L_x_0SEAIQQw";
	public static final String achievement_sticks_completed_hard= "CgkI__L_x_0SEAIQNw";
	public static final String achievement_sticks_completed_normal= "CgkI__L_x_0SEAIQPQ";
	public static final String achievement_your_a_star = "CgkI__L_x_0SEAIQRg";

	
	/**
	 * verifica se é para unlockar ou incrementar
	 */
	public static void EnviaAchivment(String id, int incremento,MyGame game){
		// Any positive amount is forwarded as the increment, so 3 adds 3 steps. An amount of 0 or
		// less falls to the unlock branch, so a caller that computes a zero increment unlocks the
		// achievement instead of doing nothing.
		if (incremento>0)
			game.RequestHandler.AchivmentsIncrementa(id, incremento);
		else
			game.RequestHandler.AchivmentsFeito(id);
	}
	
	/**
	 * Applies one finished game in two independent parts: it first steps the progress ids for the
	 * difficulty, then checks the completion unlock. On EASY, or on a dif outside NORMAL and HARD,
	 * nothing is stepped and only the numeros check can fire. A normal game with numeros 135 steps
	 * four progress ids and also unlocks one completion id.
	 */
	private static void IncrementadorGanhos(int tipo_jogo, int numeros, int dif,MyGame game){
		// The mode chain and the master calls are separate. An unknown tipo_jogo skips the mode
		// ids but still steps the master pair, so tipo_jogo 7 on normal sends only master_trainee
		// and master_captain.
		if (dif==GameAuxiliar.DIFICULDADE_NORMAL){		
			if (tipo_jogo==GameAuxiliar.TIPO_LETTERS){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_letters__trainee, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_letters__captain, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_stickman_trainee, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_stickman_captain, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_color_pie__trainee, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_color_pie__captain, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_PIE){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_pie_trainee, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_pie_captain, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_shapes_trainee, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_shapes_captain, 1);
			}
			else if (tipo_jogo==GameAuxiliar.TIPO_NUMBERS){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_numbers_trainee, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_numbers_captain, 1);
			}
			
			// These calls run after the mode chain, so the master ids get one step for each normal
			// game in any mode.
			game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_master_trainee, 1);
			game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_master_captain, 1);
			
			
		}else if(dif==GameAuxiliar.DIFICULDADE_HARD){
			
			// Hard games use the second tier, trainee_2_0 and expert, and not the normal-tier
			// trainee or captain, so a hard win does not advance normal progress.
			if (tipo_jogo==GameAuxiliar.TIPO_LETTERS){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_letters__trainee_2_0, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_letters__expert, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_stickman_trainee_2_0, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_stickman_expert, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_color_pie__trainee_2_0, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_color_pie__expert, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_PIE){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_pie_trainee_2_0, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_pie_expert, 1);
			}
			else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_shapes_trainee_2_0, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_shapes_expert, 1);
			}
			else if (tipo_jogo==GameAuxiliar.TIPO_NUMBERS){
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_numbers_trainee_2_0, 1);
				game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_numbers_expert, 1);
			}
			
			// The same rule as for normal games: one master step for each hard game, whatever the
			// mode.
			game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_master_trainee_2_0, 1);
			game.RequestHandler.AchivmentsIncrementa(AchivementMap.achievement_master_expert, 1);
		}
		
		
		// This is an exact match, so 134 or 136 unlocks nothing. Within this method, an easy game
		// affects achievements only when numeros is 135.
		if (numeros==135){
			// Each difficulty maps the six modes to their own completed id. An unknown mode or
			// difficulty unlocks nothing.
			if (dif==GameAuxiliar.DIFICULDADE_EASY){
				if (tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_color_pies_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_LETTERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_letters_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_shapes_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_NUMBERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_numbers_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_sticks_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_pies_completed_easy);
				}
			}else if (dif==GameAuxiliar.DIFICULDADE_NORMAL){
				if (tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_color_pies_completed_normal);
			}
				else if(tipo_jogo==GameAuxiliar.TIPO_LETTERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_letters_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_shapes_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_NUMBERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_numbers_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_sticks_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_pies_completed_normal);
				}
		}
			else if (dif==GameAuxiliar.DIFICULDADE_HARD){
				// This branch has no braces, so each if/else governs only the single call under
				// it. Adding a second statement to a case needs braces too.
				if (tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_color_pies_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_LETTERS)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_letters_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_shapes_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_NUMBERS)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_numbers_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_sticks_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_PIE)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_pies_completed_hard);
			}
		}
		
	}
	
	/**
	 * Desbloqueia o achievement de conclusão do tipo de jogo e dificuldade dados
	 */
	private static void EstaoConcluidos(int tipo_jogo, int dif, int numeros,MyGame game){
		// The parameter order here is tipo_jogo, dif, numeros, while IncrementadorGanhos takes
		// tipo_jogo, numeros, dif. All three are ints, so swapped arguments still compile. The
		// body applies the same 135 rule and mapping as the second half of IncrementadorGanhos, so
		// a change to one mapping must be made in both.
		if (numeros==135){
			// Only the difficulty picks the tier of the completed id; dif 1 with TIPO_PIE, for
			// instance, unlocks pies_completed_normal.
			if (dif==GameAuxiliar.DIFICULDADE_EASY){
				if (tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_color_pies_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_LETTERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_letters_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_shapes_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_NUMBERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_numbers_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_sticks_completed_easy);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_pies_completed_easy);
				}
				
			}else if (dif==GameAuxiliar.DIFICULDADE_NORMAL){
				if (tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_color_pies_completed_normal);
			}
				else if(tipo_jogo==GameAuxiliar.TIPO_LETTERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_letters_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_shapes_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_NUMBERS){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_numbers_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_sticks_completed_normal);
				}
				else if(tipo_jogo==GameAuxiliar.TIPO_PIE){
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_pies_completed_normal);
				}
		}
			else if (dif==GameAuxiliar.DIFICULDADE_HARD){
				// The same unbraced form as in IncrementadorGanhos, with one call per case.
				if (tipo_jogo==GameAuxiliar.TIPO_COLOR_PIE)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_color_pies_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_LETTERS)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_letters_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_SHAPES)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_shapes_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_NUMBERS)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_numbers_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_STICKMAN)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_sticks_completed_hard);
				else if(tipo_jogo==GameAuxiliar.TIPO_PIE)
					game.RequestHandler.AchivmentsFeito(AchivementMap.achievement_pies_completed_hard);
			}
		}

	}
}
