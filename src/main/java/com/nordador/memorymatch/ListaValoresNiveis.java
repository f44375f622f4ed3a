/*
 * Keeps one record per type, level and difficulty, and derives progress, stars and scores from
 * those records. A finished round is written into its record, whose score can go to a per-type
 * leaderboard. The public methods count completed levels, average stars, post the sum of all
 * scores and look up a record. A record counts as completed once its best base time is positive;
 * negative levels keep their results in the Contra fields.
 */
package com.nordador.memorymatch;

import com.nordador.atlas.GameData;

import java.util.ArrayList;

public class ListaValoresNiveis {
	ArrayList<ValoresNivel> lstValoresNivel = new ArrayList<ValoresNivel>();
	/**
	 * Updates the first record matching type, level and difficulty, and nothing if none matches.
	 * For negative levels the stored time is tempoMaximo minus tempo. A best time of zero or less
	 * means none yet, so the first result always becomes the best.
	 */
	private void AtribuiTempo(int tipo, int nivel, int dificuldade, long tempo, long tempoMaximo)
	{
		for (ValoresNivel vn : lstValoresNivel) 
		{
			if (vn.tipo == tipo)
			{
				if (vn.nivel == nivel)
				{
					if (vn.dificuldade == dificuldade)
					{
						if (nivel < 0)
						{
							tempo = tempoMaximo - tempo;
							if (tempo < vn.bestTimeContra || vn.bestTimeContra <= 0)
								vn.bestTimeContra = tempo;
							vn.lastTimeContra = tempo;
						}
						else
						{
							if (tempo < vn.bestTimeBase || vn.bestTimeBase <= 0)
								vn.bestTimeBase = tempo;
							vn.lastTimeBase = tempo;
						}
						
						float fCapacidade = nivel*nivel*nivel;
						float fTempo = tempo;
						// tempo must not be zero, because the first division is long integer
						// division. Example: nivel 2, tempo 30000 gives 2000, then 2000/134 ≈
						// 14.93, times 8 ≈ 119.4, stored as 119.
						float fCoeficienteMilisegundos = 60000000L/tempo/(136.0f-nivel)*fCapacidade;
						
						float tempoReferencia = tempoMaximo;
						float setTempoTresEstrelas = tempoReferencia * .7f / 3;
						// Example: tempoMaximo 60000 gives 14000 per step; tempo 42000 yields 3
						// stars, 56000 yields 2, and 70000 or more is clamped to 1.
						float estrelas = 3 - ( fTempo / setTempoTresEstrelas - 3 );
						if (estrelas > 3) estrelas = 3;
						else if (estrelas < 1) estrelas = 1;

						vn.pontuacao = Math.round(fCoeficienteMilisegundos);
						if (nivel<0)
							vn.estrelasContra = Math.round(estrelas);
						else
							vn.estrelas = Math.round(estrelas);
						break;
					}
				}
			}
		}
	}
	private void EnviaLeaderBoard(int tipo, int nivel, int dificuldade, MyGame game)
	{
		for (ValoresNivel vn : lstValoresNivel) 
		{
			if (vn.tipo == tipo)
			{
				if (vn.nivel == nivel)
				{
					if (vn.dificuldade == dificuldade)
					{
						game.RequestHandler.ComunicaLeaderBoard(GameData.getLeaderboardId(tipo, dificuldade), vn.pontuacao);
						break;
					}
				}
			}
		}
	}

	public ListaValoresNiveis()
	{
		
	}
	private ListaValoresNiveis(byte b)
	{
		
	}
	
	/**
	 * Counts how many of types 1 to 6 have a record with a positive best base time; the
	 * achievement is sent only when all six do.
	 */
	private void VerificaAchivmentISawThemAll(MyGame game)
	{
		int nrTiposFeitos = 0;
		for (int i=1;i<=6;i++)
		{
			for (ValoresNivel vn : lstValoresNivel) {
				if (vn.tipo == i)
				{
					if (vn.bestTimeBase > 0)
					{
						nrTiposFeitos++;
						break;
					}						
				}
			}			
		}
		if (nrTiposFeitos == 6)
			AchivementMap.EnviaAchivment("YOUR_ACHIEVEMENT_ID", 0, game);
	}
	
	

	/**
	 * Integer average over completed records, so stars 3, 3 and 2 give 8/3 = 2; no completed
	 * records give 0.
	 */
	public final int DevolveNrEstrelas(int tipo, int dificuldade)
	{
		int nr = 0;
		int nrJogos = 0;
		for (ValoresNivel vn : lstValoresNivel) {
			if (vn.tipo == tipo && vn.dificuldade == dificuldade && vn.bestTimeBase > 0)
			{
				nr += vn.estrelas;
				nrJogos++;
			}				
		}
		if (nrJogos > 0)
			nr = nr / nrJogos;
		return nr;
	}
	public final int DevolveNrFeitos(int tipo, int dificuldade)
	{
		int nr = 0;
		for (ValoresNivel vn : lstValoresNivel) {
			if (vn.tipo == tipo && vn.dificuldade == dificuldade && vn.bestTimeBase > 0)
				nr++;
		}
		return nr;
	}
	public final int DevolveNrFeitosTotal()
	{
		int nr = 0;
		for (ValoresNivel vn : lstValoresNivel) {
			if (vn.bestTimeBase > 0 || vn.bestTimeContra > 0)
				nr++;
		}
		return nr;
	}
	public final void EnviaLeaderBoardGlobal(MyGame game)
	{
		long total = 0;
		for (ValoresNivel vn : lstValoresNivel) 
		{
			total += vn.pontuacao;
		}
		game.RequestHandler.ComunicaLeaderBoard(GameData.getLeaderboardId(0, 0), total);
	}
	/**
	 * Returns null when no record matches, so callers must check.
	 */
	public final ValoresNivel devolveValoresNivel(int tipo, int nivel, int dificuldade)
	{
		for (ValoresNivel vn : lstValoresNivel) 
		{
			if (vn.tipo == tipo)
			{
				if (vn.nivel == nivel)
				{
					if (vn.dificuldade == dificuldade)
					{
						return vn;
					}
				}
			}
		}
		return null;
	}

}
